/*
 * Robolectric tests that drive live-room windows by tapping their views, then check both the room
 * state on routerViewModel.liveRoom and what the screen shows. Each test opens a room with
 * enterRoom as a teacher or student, shows one window or view on that activity and calls idle()
 * between steps before reading state.
 */
package com.baijiayun.liveuibase

import com.privorix.jbsd.cc.AppStart.tap
import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.announcement.AnnouncementPresenter
import com.baijiayun.liveuibase.announcement.AnnouncementWindow
import com.baijiayun.liveuibase.ppt.PadPPTView
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.toolbox.questionanswer.QAInteractiveWindow
import com.baijiayun.liveuibase.toolbox.questionanswer.QuestionSendFragment
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.SettingWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomWindowsTest {

    @Test
    fun teacherPublishesAnAnnouncementInPlaceOfTheBlankTips() {
        val activity = enterRoom(LPConstants.LPUserType.Teacher).get()
        val window = AnnouncementWindow(activity, activity.supportFragmentManager)
        activity.showWindow(window)
        window.setPresenter(AnnouncementPresenter(window))
        idle()
        // Before any announcement exists the window shows its blank notice.
        assertTrue(activity.findViewById<View>(R.id.tv_announcement_blank_notice_info).isShown)

        window.view.findViewById<View>(R.id.tv_announcement_edit_button).tap()
        idle()
        activity.findViewById<EditText>(R.id.et_announcement_edit_info).setText("bring your books")
        window.view.findViewById<View>(R.id.tv_announcement_edit_send).tap()
        idle()

        // The text is checked twice: as announcement 0 in the room model and as the text the
        // notice view now shows.
        assertEquals("bring your books", activity.routerViewModel.liveRoom.getAnnouncement(0).content)
        assertEquals("bring your books", activity.findViewById<TextView>(R.id.tv_announcement_notice_info).text.toString())
    }

    @Test
    fun aStudentsQuestionWaitsForTheTeacherToPublishIt() {
        val activity = enterRoom(LPConstants.LPUserType.Student).get()
        val window = QAInteractiveWindow(activity, activity.supportFragmentManager, activity)
        activity.showWindow(window)
        window.setViewMode(activity.routerViewModel)
        idle()

        window.view.findViewById<View>(R.id.send_qa_btn).tap()
        idle()
        // single() fails the test unless exactly one QuestionSendFragment is attached, so the send
        // button must open one and only one.
        val send = activity.supportFragmentManager.fragments.filterIsInstance<QuestionSendFragment>().single()
        // The send form lives in that fragment's dialog; the !! fails at once if the fragment was
        // not shown as a dialog.
        send.dialog!!.findViewById<EditText>(R.id.qa_send_et).setText("what is a verb?")
        send.dialog!!.findViewById<View>(R.id.qa_send_btn).tap()
        idle()

        val question = activity.routerViewModel.liveRoom.toolBoxVM.questionList.single()
        assertEquals("what is a verb?", question.content)
        assertTrue(activity.routerViewModel.hasNewQa.value == true)
        val pager = window.view.findViewById<ViewPager>(R.id.qa_viewpager)
        assertEquals(2, pager.adapter!!.count)
        // Takes the first fragment whose view contains a question list and expects the new
        // question as its single item.
        val mine = activity.supportFragmentManager.fragments.first { it.view?.findViewById<RecyclerView>(R.id.qa_recycler_view) != null }
        assertEquals(1, mine.view!!.findViewById<RecyclerView>(R.id.qa_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun teacherForbidsTheRoomsChatFromTheRoomControlSettings() {
        val activity = enterRoom(LPConstants.LPUserType.Teacher).get()
        val room = activity.routerViewModel.liveRoom
        room.requestClassStart()
        idle()
        val window = SettingWindow(activity, activity.supportFragmentManager)
        activity.showWindow(window)
        idle()
        window.view.findViewById<View>(R.id.bjy_base_setting_type_room_control).tap()
        idle()

        val forbid = activity.findViewById<SettingSwitch>(R.id.bjy_base_setting_forbid_all_switch)
        // The tap goes to the switch's first child view, not to the SettingSwitch itself; both the
        // room's forbid-all flag and the switch state must then read true.
        forbid.getChildAt(0).tap()
        idle()
        assertTrue(room.chatVM.forbidAllChatStatus)
        assertTrue(forbid.isChecked)
    }

    @Test
    fun aTapOnThePPTInTheMainVideoPlaceOffersFullScreen() {
        val activity = enterRoom(LPConstants.LPUserType.Student).get()
        val ppt = PadPPTView(activity)
        ppt.start()
        ppt.switchableStatus = SwitchableStatus.MainVideo
        // A down and an up at the same point 50 ms apart form a single tap; the arguments are down
        // time, event time, action, x, y and meta state.
        ppt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        ppt.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Advances the main looper clock by one second so any tap handling posted with a delay has
        // run before the dialog is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The full-screen option is found by its text rather than its position; first throws if no
        // item matches.
        val fullScreen = (0 until options.count).first { options.adapter.getItem(it) == activity.getString(R.string.bjy_base_full_screen) }
        options.performItemClick(null, fullScreen, 0)
        // Full screen is requested as a pair of true and the PPT view itself, and the view marks
        // itself full screen.
        assertEquals(Pair(true, ppt), activity.routerViewModel.switch2FullScreen.value)
        assertTrue(ppt.isInFullScreen)
    }
}
