/*
 * Checks the generated data binding for a study-card row by inflating the generated binding class,
 * setting its item variable and reading the two bound text views. The first bind is applied at
 * once with executePendingBindings. The second relies on the rebind that the binding schedules on
 * the main looper, which idle() runs.
 */
package com.solrebex.moduleuser.databinding

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import app.constants.ItemCodes
import com.solrebex.moduleuser.model.StudyCardModel.StudyCardItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The study-card row's data binding (the study-card list's rows), rebound when its item changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyCardBindingTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun rowShowsItsCardAndRebindsWhenTheItemChanges() {
        // through DataBindingUtil and the mapper chain to the user module's DataBinderMapperImpl
        val binding = UserItemStudyCardBinding.inflate(LayoutInflater.from(activity)) as UserItemStudyCardBindingImpl
        // setVariable returns true only if the layout declares a variable with that id.
        assertTrue(binding.setVariable(ItemCodes.item, StudyCardItemModel(courseName = "Math", activeNo = "7")))
        binding.executePendingBindings()
        assertEquals("Math", binding.mboundView1.text.toString())
        // The layout adds the 卡号： prefix to the card number.
        assertEquals("卡号：7", binding.mboundView2.text.toString())

        binding.setVariable(ItemCodes.item, StudyCardItemModel(courseName = "Physics", activeNo = "8"))
        // There is no executePendingBindings call here; the change is bound when the main looper
        // runs the scheduled rebind.
        shadowOf(activity.mainLooper).idle()
        assertEquals("Physics", binding.mboundView1.text.toString())
        assertEquals("卡号：8", binding.mboundView2.text.toString())
    }
}
