/*
 * Robolectric tests of the live-room toolbox: PK voting, roll call, the answerer, lottery contact
 * entry, screen sharing and homework refresh. Most tests open a room through enterRoom; the
 * screen-share test builds LiveEERoomActivity inline from an intent with an LPSignEnterRoomModel
 * under "sign", and eeRoom wraps the same for two others. Several asserts follow taps with no
 * idle(), so they rely on the tap updating state at once.
 */
package com.baijiayun.liveuibase

import com.privorix.jbsd.cc.AppStart.tap
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.livecore.models.LPPKStatusModel
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.livecore.models.LPVoteUserModel
import com.baijiayun.liveuibase.toolbox.answerer.AdminAnswererWindow
import com.baijiayun.liveuibase.toolbox.answerer.AnswererWindow
import com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment
import com.baijiayun.liveuibase.toolbox.pk.PKWindow
import com.baijiayun.liveuibase.toolbox.rollcall.AdminRollCallWindow
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.baijiayun.liveuiee.LiveEERoomActivity
import com.baijiayun.liveuiee.LiveEEToolsFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import io.reactivex.plugins.RxJavaPlugins
import com.baijiayun.liveuiee.menu.pptmanage.PPTManageFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolboxWindowsTest {

    /**
     * Builds one PK candidate with a name and number; its vote count stays at the model's default,
     * which the first assert expects to be 0.
     */
    private fun vote(name: String, number: String) = LPVoteUserModel().apply { this.name = name; this.number = number }

    @Test
    fun pkVoteCountsOnceAndMovesToTheOtherSide() {
        val activity = enterRoom(LPConstants.LPUserType.Teacher).get()
        val room = activity.routerViewModel.liveRoom
        val pk = LPPKStatusModel().apply {
            status = LPConstants.LPPKStatus.PK_VOTE
            duration = 60
            // Begin time is now in whole seconds, so with a duration of 60 the vote is fully open
            // when the test taps.
            beginTime = System.currentTimeMillis() / 1000
            userList = listOf(vote("Ann", "a"), vote("Bob", "b"))
        }
        room.toolBoxVM.requestPKStatus(pk)
        val window = PKWindow(activity)
        window.changeState(pk)
        activity.showWindow(window)

        val left = window.view.findViewById<TextView>(R.id.left_vote_tv)
        val right = window.view.findViewById<TextView>(R.id.right_vote_tv)
        left.tap()
        // One tap on the left counts one vote for the first candidate, disables that button and
        // relabels it as voted.
        assertEquals(listOf(1, 0), pk.userList.map { it.voteCount })
        assertFalse(left.isEnabled)
        assertEquals(activity.getString(R.string.bjy_base_pk_voted), left.text.toString())

        right.tap()
        // Tapping the other side moves the single vote rather than adding one: counts go from 1, 0
        // to 0, 1 and the left button comes back.
        assertEquals(listOf(0, 1), pk.userList.map { it.voteCount })
        assertTrue(left.isEnabled)
    }

    @Test
    fun rollCallStartsFromTheChosenTimeAndShowsWhoAnswered() {
        val activity = enterRoom(LPConstants.LPUserType.Teacher).get()
        val room = activity.routerViewModel.liveRoom
        room.onlineUserVM.userIn(LPUserModel("Ann", "", LPConstants.LPUserType.Student).apply { userId = "s1"; number = "s1" })
        var started = 0
        // Keeps the last start value emitted; the assert follows the confirm tap with no idle(),
        // so the value must arrive within the tap.
        room.toolBoxVM.observableOfRollCallStart.subscribe { started = it }
        val window = AdminRollCallWindow(activity)
        window.init()
        activity.showWindow(window)

        window.view.findViewById<TextView>(R.id.tv_30s).tap()
        window.view.findViewById<View>(R.id.tv_confirm).tap()
        assertEquals(30, started)

        window.setRollCallResultModel(LPRoomRollCallResultModel().apply {
            nackList.add(LPRoomRollCallResultModel.User("s1", "s1", "Ann"))
        })
        // With one user in the not-answered list, ending the roll call shows the not-answered
        // count formatted with 1.
        window.showRollCallState(RollCallStatus.End)
        assertEquals(activity.getString(R.string.base_live_roll_call_result_not_answer_count, 1),
                window.view.findViewById<TextView>(R.id.tv_roll_call_nack_count).text.toString())
    }

    @Test
    fun studentAnswersTheTeachersQuestionAndTheRankingListsThem() {
        val teacherActivity = enterRoom(LPConstants.LPUserType.Teacher).get()
        val admin = AdminAnswererWindow(teacherActivity)
        teacherActivity.showWindow(admin)
        val options = admin.view.findViewById<LinearLayout>(R.id.answerer_options_container)
        // A new question starts with four options; tapping the second marks B as the only right
        // one.
        assertEquals(4, options.childCount)
        options.getChildAt(1).tap()   // B is right
        admin.view.findViewById<View>(R.id.answerer_publish_tv).tap()
        val room = teacherActivity.routerViewModel.liveRoom
        val question = room.toolBoxVM.answer
        assertEquals(listOf(false, true, false, false), question.options.map { it.isRight })

        // The student's window is shown in the teacher's own activity and given the very model the
        // teacher published, so no second room is needed.
        val student = AnswererWindow(teacherActivity)
        student.setAnswerModel(question)
        teacherActivity.showWindow(student)
        student.view.findViewById<LinearLayout>(R.id.answerer_options_container).getChildAt(1).tap()
        student.view.findViewById<View>(R.id.answerer_submit_tv).tap()
        assertFalse(student.view.findViewById<View>(R.id.answerer_submit_tv).isEnabled)
        teacherActivity.destroyWindow(student)

        // The teacher taps publish a second time once the student's window is gone, and the result
        // line must then be formatted with 1 and 1.
        admin.view.findViewById<View>(R.id.answerer_publish_tv).tap()
        idle()
        assertEquals(teacherActivity.getString(R.string.base_answerer_result, 1, 1),
                admin.view.findViewById<TextView>(R.id.answerer_result_tv).text.toString())
    }

    @Test
    fun aLotteryWinnerLeavesNameAndPhoneBeforeTheResultIsDone() {
        val activity = enterRoom(LPConstants.LPUserType.Student, "s1").get()
        val room = activity.routerViewModel.liveRoom
        val fragment = LotteryFragment()
        fragment.setResultModel(LPLotteryResultModel().apply {
            beginTime = 7
            lotteryName = "a book"
            hitList.add(LPLotteryResultModel.LPHitUserModel("s1", "Ann"))
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        view.findViewById<EditText>(R.id.etUserName).setText("Ann")
        view.findViewById<View>(R.id.btnSubmit).tap()
        // With a name but no phone, submitting shows the phone warning and stores nothing under
        // begin time 7.
        assertEquals(activity.getString(R.string.live_phone_edit_tip), view.findViewById<TextView>(R.id.tvPhoneWarn).text.toString())
        assertNull(room.toolBoxVM.getLotteryContact(7))

        view.findViewById<EditText>(R.id.etPhone).setText("13800138000")
        view.findViewById<View>(R.id.btnSubmit).tap()
        idle()
        // Once both are filled, the contact under key 7 holds the user id, name, phone and an
        // empty fourth entry, and the tip switches to the finished text.
        assertEquals(listOf("s1", "Ann", "13800138000", ""), room.toolBoxVM.getLotteryContact(7))
        assertEquals(activity.getString(R.string.live_lottery_bless_edit_finish_tip),
                view.findViewById<TextView>(R.id.tvLotteryTip).text.toString())
    }

    @Test
    fun teacherSharesTheScreenFromTheToolboxOnceTheSystemGrantsTheCapture() {
        val sign = LPSignEnterRoomModel(1001L, "teacher", "t1", "", 0, LPConstants.LPUserType.Teacher, "sign-1001")
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveEERoomActivity::class.java).putExtra("sign", sign)
        val activity = Robolectric.buildActivity(LiveEERoomActivity::class.java, intent).setup().get()
        idle()
        val tools = activity.supportFragmentManager.fragments.filterIsInstance<LiveEEToolsFragment>().single()
        tools.requireView().findViewById<View>(com.baijiayun.liveuiee.R.id.menu_toolbox_iv).tap()
        idle()
        val found = ArrayList<View>()
        // The screen-share entry is found by its visible text anywhere in the window, and single()
        // demands exactly one match.
        activity.window.decorView.findViewsWithText(found, activity.getString(R.string.bjy_base_toolbox_screen_share), View.FIND_VIEWS_WITH_TEXT)
        found.single().tap()
        idle()
        val capture = shadowOf(activity).nextStartedActivityForResult
        // Only the component is compared, so the request must target the activity that
        // MediaProjectionManager's capture intent opens; extras are not checked.
        assertEquals(activity.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent().component, capture.intent.component)

        // The grant is fed back to the room activity with RESULT_OK and an empty data intent;
        // sharing must be on right after, with no idle().
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        assertTrue(activity.routerViewModel.liveRoom.recorder.isScreenSharing)
    }

    /**
     * Returns the set-up controller for a room activity signed for the given room, type and
     * number, so a test can later pause, stop and destroy it; eeRoom(1054L, Teacher, "t1") gives
     * user name user-t1 and sign sign-1054.
     */
    private fun eeRoom(roomId: Long, type: LPConstants.LPUserType, number: String) =
            Robolectric.buildActivity(LiveEERoomActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), LiveEERoomActivity::class.java)
                    .putExtra("sign", LPSignEnterRoomModel(roomId, "user-$number", number, "", 0, type, "sign-$roomId"))).setup()

    @Test
    fun aPKVoteStateThatArrivesAfterItsTimeShowsNoNegativeCountdown() {
        val activity = enterRoom(LPConstants.LPUserType.Teacher).get()
        val window = PKWindow(activity)
        window.changeState(LPPKStatusModel().apply {
            status = LPConstants.LPPKStatus.PK_VOTE
            duration = 60
            // Begin time 100 seconds ago with a duration of 60 leaves 60 − 100 = −40 seconds; the
            // title must show the countdown formatted with 0 instead.
            beginTime = System.currentTimeMillis() / 1000 - 100
            userList = listOf(vote("Ann", "a"), vote("Bob", "b"))
        })
        activity.showWindow(window)
        assertEquals(activity.getString(R.string.bjy_base_pk_vote_countdown, 0L),
                window.view.findViewById<TextView>(R.id.window_title_tv).text.toString())
    }

    @Test
    fun aStudentWhoLeavesWhileTheLotteryEggFallsLeavesNoCountdownBehind() {
        val errors = ArrayList<Throwable>()
        // Errors RxJava cannot deliver go into this list instead of being thrown.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            val teacher = enterRoom(LPConstants.LPUserType.Teacher, "t1", 1053L).get().routerViewModel.liveRoom
            val student = eeRoom(1053L, LPConstants.LPUserType.Student, "s1")
            ShadowChoreographer.setPaused(true)   // no animation frame passes: the egg is still falling
            teacher.toolBoxVM.requestLottery("a book", 1)
            idle()
            student.pause().stop().destroy()
            // More than a second of wall-clock time passes before idle(), so work timed on real
            // time has come due.
            Thread.sleep(1200)
            idle()
        } finally {
            ShadowChoreographer.setPaused(false)
            RxJavaPlugins.reset()
        }
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun teacherRefreshesTheHomeworkListAndTheSpinnerGoes() {
        val activity = eeRoom(1054L, LPConstants.LPUserType.Teacher, "t1").get()
        // Homework is enabled on the partner config after setup, then the manager is opened
        // through actionShowPPTManager.
        activity.routerViewModel.liveRoom.partnerConfig.enableUseHomeWork = 1
        activity.routerViewModel.actionShowPPTManager.value = true
        idle()
        activity.findViewById<View>(R.id.window_course_ware_homework_tv).tap()
        idle()
        // Refresh is tapped on the homework tab; after idle() the loading view inside the
        // PPTManageFragment must no longer be shown.
        activity.findViewById<View>(R.id.iv_complex_window_refresh).tap()
        idle()
        val homework = activity.supportFragmentManager.fragments.filterIsInstance<PPTManageFragment>().single().requireView()
        assertFalse(homework.findViewById<View>(R.id.window_course_ware_loading).isShown)
    }
}
