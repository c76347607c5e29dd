package com.baijiayun.rooms

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.baijiayun.live.ui.LiveRoomSingleActivity
import com.baijiayun.live.ui.PadSpeakersFragment
import com.baijiayun.liveshow.ui.LiveShowActivity
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment
import com.baijiayun.liveuibase.chat.ChatPadFragment
import com.baijiayun.liveuibase.panel.MainVideoFragment
import com.baijiayun.liveuiee.LiveEEInteractiveFragment
import com.baijiayun.liveuiee.LiveEEMainVideoFragment
import com.baijiayun.liveuiee.LiveEERoomActivity
import com.baijiayun.liveuiee.LiveEEToolsFragment
import com.baijiayun.liveuiee.spealist.LiveEESpeakFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.R
import com.solrebex.libprovider.configs.UserConfig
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
import server.BackendServer
import server.handlers.UserHandlers
import com.solrebex.modulestudy.R as StudyR

/** A signed-in user on the Study tab joins today's live class; the room sign's template picks the room UI. */
@RunWith(RobolectricTestRunner::class)
class JoinFromStudyTabTest {
    @get:Rule
    val backend = BackendRule()

    private fun joinTodaysClass(appTemplate: String, sell: String): FragmentActivity {
        UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
        BackendServer.answer("/bjvod/getRoomSign") {
            """{"code":"0","msg":"","appTemplate":"$appTemplate","sell":"$sell","userName":"学员","userNumber":"1","userAvatar":"","sign":"sign-2001"}"""
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = toMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.main_bottom_navigation_study
        waitFor { runCatching { main.viewWithText("财务管理直播") }.isSuccess }
        var row: View = main.viewWithText("财务管理直播")
        while (row.id != StudyR.id.study_sl_root) row = row.parent as View
        row.findViewById<View>(StudyR.id.study_sl_watch_living).tap()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return next() as FragmentActivity
    }

    private fun FragmentActivity.fragments(): List<Class<*>> = supportFragmentManager.fragments.map { it.javaClass }

    @Test
    fun templateOtherThanOneOpensTheEERoom() {
        val room = joinTodaysClass("2", "0")
        assertTrue(room is LiveEERoomActivity)
        assertEquals(2001L, (room as LiveEERoomActivity).routerViewModel.liveRoom.roomId)
        assertTrue(room.fragments().containsAll(listOf<Class<*>>(LiveEEMainVideoFragment::class.java, LiveEEToolsFragment::class.java,
                LiveEEInteractiveFragment::class.java, LiveEESpeakFragment::class.java)))
    }

    @Test
    fun templateOneOpensTheLiveRoom() {
        val room = joinTodaysClass("1", "0") as LiveRoomSingleActivity
        assertEquals("学员", room.routerViewModel.liveRoom.currentUser.name)
        assertTrue(room.fragments().containsAll(listOf<Class<*>>(MainVideoFragment::class.java, PadSpeakersFragment::class.java,
                ChatPadFragment::class.java)))
    }

    @Test
    fun aSellingClassOpensTheLiveShowRoom() {
        val room = joinTodaysClass("1", "1")
        assertTrue(room is LiveShowActivity)
        assertTrue(room.fragments().containsAll(listOf<Class<*>>(MainVideoFragment::class.java, LiveShowChatFragment::class.java)))
    }
}
