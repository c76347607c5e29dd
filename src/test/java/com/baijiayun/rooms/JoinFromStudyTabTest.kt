/*
 * Drives the app through its screens under Robolectric, with a BackendRule set up for each test.
 * joinTodaysClass signs in with the seeded account, opens the main screen, switches to the Study
 * tab and taps a class's watch button. It returns the activity that tap started. The test class
 * follows that path for three classes and checks which room activity opens, its room id where
 * asserted, and that its fragment manager holds the expected fragments.
 */
package com.baijiayun.rooms

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.live.ui.LiveRoomSingleActivity
import com.baijiayun.live.ui.PadSpeakersFragment
import com.baijiayun.liveshow.ui.LiveShowActivity
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment
import com.baijiayun.liveuibase.chat.ChatPadFragment
import com.baijiayun.liveuibase.panel.MainVideoFragment
import com.baijiayun.liveuiee.LiveEEInteractiveFragment
import com.baijiayun.liveuiee.LiveEEMainVideoFragment
import com.baijiayun.liveuiee.LiveEERoomActivity
import com.baijiayun.liveuiee.LiveEEToolsFragment
import com.baijiayun.liveuiee.spealist.LiveEESpeakFragment
import com.drake.brv.utils.models
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.R
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulestudy.model.StudyLivingChildItemModel
import com.solrebex.moduleuser.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendRule
import server.handlers.UserHandlers
import com.solrebex.modulestudy.R as StudyR

/** Signs in and scrolls the Study tab's list of today's classes to [title], as a finger would, and taps its watch button. */
fun joinTodaysClass(title: String): FragmentActivity {
    // runBlocking finishes the suspend login before the main screen opens, so the token is already
    // in UserConfig when the Study tab loads.
    UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
    // Grants the permission through the shadow application, so the app sees it as already held.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val main = toMain()
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.main_bottom_navigation_study
    val today = main.findViewById<RecyclerView>(StudyR.id.study_rv_study_home_live_course_today)
    // The list fills asynchronously and models stays null or empty until then, so the scroll below
    // waits for it.
    waitFor { !today.models.isNullOrEmpty() }
    // indexOfFirst gives -1 when no model has the title, and every model is cast to
    // StudyLivingChildItemModel.
    today.scrollToPosition(today.models!!.indexOfFirst { (it as StudyLivingChildItemModel).m.title == title })
    // Scrolling only requests a layout. The row's text view exists once layout runs, and
    // viewWithText throws until then, hence runCatching.
    waitFor { runCatching { main.viewWithText(title) }.isSuccess }
    var row: View = main.viewWithText(title)
    // Walks up from the title's text view to its row root, so the watch button found next belongs
    // to this class's row.
    while (row.id != StudyR.id.study_sl_root) row = row.parent as View
    row.findViewById<View>(StudyR.id.study_sl_watch_living).tap()
    // next() is called only after the shadow application has recorded the started activity.
    waitFor { shadowOf(app).peekNextStartedActivity() != null }
    return next() as FragmentActivity
}

/** A signed-in user on the Study tab joins one of today's live classes; the room's kind (its sign's template and sell) picks the room UI. */
@RunWith(RobolectricTestRunner::class)
class JoinFromStudyTabTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Only fragments added directly to the activity's manager are listed, not their children.
     */
    private fun FragmentActivity.fragments(): List<Class<*>> = supportFragmentManager.fragments.map { it.javaClass }

    @Test
    fun templateOtherThanOneOpensTheEERoom() {
        val room = joinTodaysClass("审计小班互动课")
        assertTrue(room is LiveEERoomActivity)
        assertEquals(2004L, (room as LiveEERoomActivity).routerViewModel.liveRoom.roomId)
        // containsAll lets the activity hold more fragments; only these four must be present.
        assertTrue(room.fragments().containsAll(listOf<Class<*>>(LiveEEMainVideoFragment::class.java, LiveEEToolsFragment::class.java,
                LiveEEInteractiveFragment::class.java, LiveEESpeakFragment::class.java)))
    }

    @Test
    fun templateOneOpensTheLiveRoom() {
        // The cast throws ClassCastException instead of failing an assertion if another activity
        // opens.
        val room = joinTodaysClass("财务管理直播") as LiveRoomSingleActivity
        assertEquals(2001L, room.routerViewModel.liveRoom.roomId)
        assertTrue(room.fragments().containsAll(listOf<Class<*>>(MainVideoFragment::class.java, PadSpeakersFragment::class.java,
                ChatPadFragment::class.java)))
    }

    @Test
    fun aSellingClassOpensTheLiveShowRoom() {
        // This case checks no room id, only the activity type and its two fragments.
        val room = joinTodaysClass("财税好课直播间")
        assertTrue(room is LiveShowActivity)
        assertTrue(room.fragments().containsAll(listOf<Class<*>>(LiveShowVideoFragment::class.java, LiveShowChatFragment::class.java)))
    }
}
