/*
 * Robolectric tests of the teacher's countdown timer window, which takes a duration as four
 * single-digit fields: minutes tens and ones, then seconds tens and ones.
 */
package com.baijiayun.liveuibase

import com.privorix.jbsd.cc.AppStart.tap
import android.app.Application
import android.widget.EditText
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPBJTimerModel
import com.baijiayun.liveuibase.toolbox.livetimer.TimerPresenter
import com.baijiayun.liveuibase.toolbox.livetimer.TimerWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimerWindowTest {

    @Test
    fun teacherStartsTheRoomTimerFromTheFourDigits() {
        val activity = enterRoom(LPConstants.LPUserType.Teacher).get()
        val window = TimerWindow(activity)
        // The presenter is given the router and the window, and the window the presenter, before
        // the window is shown; the second test shows a window with no presenter at all.
        val presenter = TimerPresenter().apply {
            setRouter(activity.routerViewModel)
            setView(window)
        }
        window.setPresenter(presenter)
        activity.showWindow(window)

        // Digits 0, 2, 3, 0 read as 02:30, that is 2 × 60 + 30 = 150 seconds, the total checked
        // below.
        window.view.findViewById<EditText>(R.id.dialog_timer_et_min_first).setText("0")
        window.view.findViewById<EditText>(R.id.dialog_timer_et_min_second).setText("2")
        window.view.findViewById<EditText>(R.id.dialog_timer_et_second_first).setText("3")
        window.view.findViewById<EditText>(R.id.dialog_timer_et_second_second).setText("0")
        window.view.findViewById<android.view.View>(R.id.tv_publish).tap()
        idle()

        val timer = activity.routerViewModel.liveRoom.toolBoxVM.timer
        assertEquals(LPBJTimerModel.START, timer.action)
        assertEquals(150L, timer.total)
        assertTrue(timer.isCountDown)
    }

    @Test
    fun theLastSecondsDigitCanBeEditedAgainAfterTheMinutes() {
        val activity = enterRoom(LPConstants.LPUserType.Teacher).get()
        val window = TimerWindow(activity)
        activity.showWindow(window)
        val seconds = window.view.findViewById<EditText>(R.id.dialog_timer_et_second_second)
        // Taps seconds ones, then minutes tens, then seconds ones again; focus must end back on
        // the last seconds field.
        seconds.tap()
        window.view.findViewById<EditText>(R.id.dialog_timer_et_min_first).tap()
        seconds.tap()
        assertEquals(seconds, window.view.rootView.findFocus())
    }
}
