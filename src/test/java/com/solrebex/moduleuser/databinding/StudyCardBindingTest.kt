package com.solrebex.moduleuser.databinding

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.constants.ItemCodes
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.model.StudyCardModel.StudyCardItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The study-card row's data binding, and the study-card list's paging (StudyCardListActivity's setup). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyCardBindingTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun rowShowsItsCardAndRebindsWhenTheItemChanges() {
        // through DataBindingUtil and the mapper chain to the user module's DataBinderMapperImpl
        val binding = UserItemStudyCardBinding.inflate(LayoutInflater.from(activity)) as UserItemStudyCardBindingImpl
        assertTrue(binding.setVariable(ItemCodes.item, StudyCardItemModel(courseName = "Math", activeNo = "7")))
        binding.executePendingBindings()
        assertEquals("Math", binding.mboundView1.text.toString())
        assertEquals("卡号：7", binding.mboundView2.text.toString())

        binding.setVariable(ItemCodes.item, StudyCardItemModel(courseName = "Physics", activeNo = "8"))
        shadowOf(activity.mainLooper).idle()
        assertEquals("Physics", binding.mboundView1.text.toString())
        assertEquals("卡号：8", binding.mboundView2.text.toString())
    }

    @Test
    fun listShowsItsPageAndLoadsTheNextOnScroll() {
        val page = PageRefreshLayout(activity)
        val list = RecyclerView(activity)
        page.addView(list)
        activity.setContentView(page)
        list.linear().setup {
            addType<StudyCardItemModel>(R.layout.user_item_study_card)
        }
        val loaded = ArrayList<Int>()
        page.onRefresh {
            loaded += index
            addData(List(30) { StudyCardItemModel(activeNo = "$index-$it") }) { index <= 2 }
        }
        page.refresh()
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf(1), loaded)
        assertEquals(30, list.adapter!!.itemCount)
        assertTrue(list.childCount in 1..29)

        list.scrollToPosition(29)
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf(1, 2), loaded)
        assertEquals(60, list.adapter!!.itemCount)
    }
}
