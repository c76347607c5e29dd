package com.baijiayun.rooms

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPAnswerModel
import com.baijiayun.livecore.models.LPPKStatusModel
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.livecore.models.LPUserAnswerDetail
import com.baijiayun.livecore.models.LPVoteUserModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.enterRoom
import com.baijiayun.liveuibase.graphiclive.GraphicLiveFragment
import com.baijiayun.liveuibase.handsuplist.HandsUpListFragment
import com.baijiayun.liveuibase.speaklist.item.RemoteItem
import com.baijiayun.liveuibase.toolbox.questionanswer.QADetailFragment
import com.baijiayun.liveuibase.toolbox.questionanswer.QuestionSendFragment
import com.baijiayun.liveuibase.viewmodel.RouterViewModel.QATabStatus
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog
import com.baijiayun.liveuiee.LiveEERoomActivity
import com.baijiayun.liveuiee.menu.pptmanage.PPTManageFragment
import com.google.android.flexbox.FlexboxLayout
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.all
import com.privorix.jbsd.cc.AppStart.drag
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.AppStart.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendRule
import java.time.Duration
import com.baijiayun.liveuiee.R as EER

/**
 * A student joins today's interactive class from the Study tab while its teacher, in the same
 * room id in this process, has started the class; what the teacher does reaches the student's room.
 */
@RunWith(RobolectricTestRunner::class)
class LiveClassJobsTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var teacher: LiveRoom

    /** The teacher enters room 2004 (set up as [setUp] says) and starts the class; the student joins it from the app. */
    private fun studentJoins(setUp: LiveRoom.() -> Unit = {}): LiveEERoomActivity {
        teacher = enterRoom(LPConstants.LPUserType.Teacher, "t1", 2004L).get().routerViewModel.liveRoom
        teacher.setUp()
        teacher.requestClassStart()
        return joinTodaysClass("审计小班互动课") as LiveEERoomActivity
    }

    /** A user's own EE room of room 2004, as their app opens it (the teacher's by default). */
    private fun eeRoom(name: String = "老师", number: String = "t1", type: LPConstants.LPUserType = LPConstants.LPUserType.Teacher) =
            Robolectric.buildActivity(LiveEERoomActivity::class.java, Intent(app, LiveEERoomActivity::class.java)
                    .putExtra("sign", LPSignEnterRoomModel(2004L, name, number, "", 0, type, "sign-2004"))).setup()

    private fun teachersRoom() = eeRoom()

    private fun Activity.shown(id: Int): View? = window.decorView.findViewById<View>(id)?.takeIf { it.isShown }

    @Test
    fun aStudentAsksAQuestionAndSeesTheTeacherPublishIt() {
        val room = studentJoins()
        room.findViewById<View>(EER.id.menu_qa_iv).tap()
        room.shown(R.id.send_qa_btn)!!.tap()
        val send = room.supportFragmentManager.fragments.filterIsInstance<QuestionSendFragment>().single()
        send.dialog!!.findViewById<EditText>(R.id.qa_send_et).setText("增值税怎么算？")
        send.dialog!!.findViewById<View>(R.id.qa_send_btn).tap()

        val question = teacher.toolBoxVM.questionList.single()
        assertEquals("增值税怎么算？", question.content)
        teacher.toolBoxVM.requestPublishQuestion(question.id, true)
        waitFor { room.routerViewModel.hasNewQaPublished.value == true }
        val published = room.supportFragmentManager.fragments.filterIsInstance<QADetailFragment>()
                .single { it.arguments?.getSerializable("tab_status") == QATabStatus.Published }
        assertEquals(1, published.requireView().findViewById<RecyclerView>(R.id.qa_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun theTeacherStartsTheClassAndSwitchesCameraAndMicFromTheToolbar() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val room = joinTodaysClass("审计小班互动课") as LiveEERoomActivity
        val leave = room.getString(R.string.base_live_leave_room_teacher)
        room.viewWithText(leave)
        val teacherController = teachersRoom()
        val teacherRoom = teacherController.get()
        waitFor { runCatching { room.viewWithText(leave) }.isFailure }
        teacherRoom.tap(EER.id.bt_start_class)
        waitFor { room.routerViewModel.liveRoom.isClassStarted }
        // The teacher's camera shows in the student's main panel, at the panel's size.
        val panel = room.findViewById<View>(EER.id.main_video_fragment_container)
        waitFor { (room.routerViewModel.mainVideoItem as? RemoteItem)?.takeIf { it.identity == "t1" }?.videoView?.run { isShown && width == panel.width && height == panel.height } == true }
        val recorder = teacherRoom.routerViewModel.liveRoom.recorder
        val video = recorder.isVideoAttached
        teacherRoom.tap(EER.id.tvVideo)
        waitFor { recorder.isVideoAttached != video }
        val audio = recorder.isAudioAttached
        teacherRoom.tap(EER.id.tvAudio)
        waitFor { recorder.isAudioAttached != audio }
        teacherRoom.finish()
        teacherController.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theTeacherLetsAStudentWhoRaisedAHandSpeak() {
        val room = studentJoins()
        val teacherController = teachersRoom()
        val teacherRoom = teacherController.get()
        room.tap(EER.id.tvSpeakApply)
        // The teacher's toolbar shows the raised hand; its icon opens the hands-up list, where the teacher agrees.
        waitFor { teacherRoom.shown(EER.id.ivHandsUpImg) != null }
        teacherRoom.tap(EER.id.ivHandsUpImg)
        val list = teacherRoom.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HandsUpListFragment>().single()
        list.dialog!!.findViewById<View>(R.id.iv_item_apply_agree).tap()
        waitFor { (room.shown(EER.id.tvSpeakApply) as CheckedTextView).isChecked }
        assertTrue(room.shown(EER.id.tvAudio) != null)
        // A second student's raised hand is shown to the teacher only; the teacher refuses it, and the first stays on stage.
        val second = eeRoom("学员1002", "1002", LPConstants.LPUserType.Student).get()
        second.tap(EER.id.tvSpeakApply)
        waitFor { runCatching { list.dialog!!.findViewById<TextView>(R.id.tv_item_apply_user_name).text == "学员1002" }.getOrDefault(false) }
        assertEquals(null, room.shown(EER.id.ivHandsUpImg))
        val toasts = ShadowToast.shownToastCount()
        list.dialog!!.findViewById<View>(R.id.iv_item_apply_refuse).tap()
        waitFor { list.dialog!!.findViewById<View>(R.id.tv_item_apply_user_name) == null && ShadowToast.shownToastCount() > toasts }
        // Only the refused student is told, that the teacher refused; their hand is down.
        assertEquals(listOf(toasts + 1, "老师拒绝了你的举手"), listOf(ShadowToast.shownToastCount(), ShadowToast.getTextOfLatestToast()))
        assertFalse((second.shown(EER.id.tvSpeakApply) as CheckedTextView).isChecked)
        assertTrue((room.shown(EER.id.tvSpeakApply) as CheckedTextView).isChecked && (room.shown(EER.id.tvAudio) as CheckedTextView).isChecked)
        // A student who enters now gets the room, with the speaker's square.
        val third = eeRoom("学员1003", "1003", LPConstants.LPUserType.Student).get()
        assertTrue((third.shown(EER.id.fragment_speakers_container) as android.view.ViewGroup).getChildAt(0)?.isShown == true)
        teacherRoom.finish()
        teacherController.pause().stop().destroy()
    }

    @Test
    fun theTeachersTimerShowsInTheStudentsRoom() {
        val room = studentJoins()
        teacher.toolBoxVM.requestTimerStart(60, 60, true)
        waitFor { room.shown(R.id.dialog_timer_showy_time) != null }
        assertTrue((room.shown(R.id.dialog_timer_showy_time) as TextView).text.toString() in setOf("01:00", "00:59", "00:58"))
        teacher.toolBoxVM.requestTimerEnd()
    }

    @Test
    fun theStudentAnswersTheTeachersQuestion() {
        val room = studentJoins()
        val answers = mutableListOf<Map<String, LPUserAnswerDetail>>()
        teacher.toolBoxVM.observableOfAnswerEnd.subscribe { answers += it }
        teacher.toolBoxVM.requestAnswerStart(LPAnswerModel().apply {
            options.add(LPAnswerModel.Option("A", false))
            options.add(LPAnswerModel.Option("B", true))
        })
        waitFor { room.shown(R.id.answerer_options_container) != null }
        // The answerer docks at the bottom: the more button stays free, and its menu offers 退出教室.
        room.shown(EER.id.more_item_iv)!!.tap()
        val menu = ShadowDialog.getLatestDialog()
        menu.window!!.decorView.all().single { it is TextView && it.text.toString() == room.getString(R.string.bjy_base_window_loading_exit) }
        menu.dismiss()
        (room.shown(R.id.answerer_options_container) as android.view.ViewGroup).getChildAt(1).tap()
        room.shown(R.id.answerer_submit_tv)!!.tap()

        teacher.toolBoxVM.requestAnswerEnd()
        val mine = answers.single()[room.routerViewModel.liveRoom.currentUser.number]!!
        assertEquals(listOf("B"), mine.answer)
        assertTrue(mine.isCorrect)
    }

    @Test
    fun theStudentAnswersTheTeachersRollCall() {
        val room = studentJoins()
        val results = mutableListOf<LPRoomRollCallResultModel>()
        teacher.toolBoxVM.observableOfRollCallResult.subscribe { results += it }
        teacher.toolBoxVM.startRollCall(30)
        waitFor { room.shown(R.id.roll_call_answer_tv) != null }
        assertEquals(room.getString(R.string.base_live_roll_call_student_tip, 30), (room.shown(R.id.roll_call_tip_tv) as TextView).text.toString())
        room.shown(R.id.roll_call_answer_tv)!!.tap()
        assertEquals(null, room.shown(R.id.roll_call_answer_tv))

        teacher.toolBoxVM.endRollCall()
        assertEquals(listOf(room.routerViewModel.liveRoom.currentUser.userId), results.single().ackList.map { it.userId })
    }

    @Test
    fun theStudentVotesInTheTeachersPK() {
        val room = studentJoins()
        val pk = LPPKStatusModel().apply {
            status = LPConstants.LPPKStatus.PK_VOTE
            duration = 60
            beginTime = System.currentTimeMillis() / 1000
            userList = listOf(LPVoteUserModel().apply { name = "Ann"; number = "a" }, LPVoteUserModel().apply { name = "Bob"; number = "b" })
        }
        teacher.toolBoxVM.requestPKStatus(pk)
        waitFor { room.shown(R.id.left_vote_tv) != null }
        assertEquals("Ann", (room.shown(R.id.left_username_tv) as TextView).text.toString())
        room.shown(R.id.left_vote_tv)!!.tap()
        assertEquals(listOf(1, 0), teacher.toolBoxVM.pkStatus.userList.map { it.voteCount })
    }

    /** A student's room in a PK already voted on (Ann's and Bob's counts): its vote bars, laid out. */
    private fun pkBars(ann: Int, bob: Int): View {
        val room = studentJoins()
        teacher.toolBoxVM.requestPKStatus(LPPKStatusModel().apply {
            status = LPConstants.LPPKStatus.PK_VOTE
            duration = 60
            beginTime = System.currentTimeMillis() / 1000
            userList = listOf(LPVoteUserModel().apply { name = "Ann"; number = "a"; voteCount = ann }, LPVoteUserModel().apply { name = "Bob"; number = "b"; voteCount = bob })
        })
        waitFor { room.shown(R.id.pk_view) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return room.shown(R.id.pk_view)!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPKAlreadyVotedOnShowsItsBarsSplitByTheVotes() {
        val bars = pkBars(3, 1)
        val drawn = Bitmap.createBitmap(bars.width, bars.height, Bitmap.Config.ARGB_8888).also { bars.draw(Canvas(it)) }
        // Ann's bar reaches past the middle, between the two counts.
        assertNotEquals(0, Color.alpha(drawn.getPixel(bars.width / 2, bars.height / 2)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongVoteCountIsShortenedToTheRoomBesideItsBar() {
        val bars = pkBars(3, 1000)
        val counts = mutableListOf<Pair<String, Float>>()
        bars.draw(object : Canvas(Bitmap.createBitmap(bars.width, bars.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                counts += text to x + paint.measureText(text)
            }
        })
        // Bob's count is cut to the room beside his bar (45dp less its 8dp margin), and ends at that margin.
        assertEquals(listOf("3票", "100…"), counts.map { it.first })
        assertEquals(bars.width - 8 * bars.resources.displayMetrics.density, counts[1].second)
    }

    @Test
    fun theGraphicLiveTabShowsTheRoomsPosts() {
        val room = studentOnTheGraphicTab("今日要点：<b>增值税</b>", "今日要点：增值税")
        assertTrue(room.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is GraphicLiveFragment })
        // A post sent after the student joined, by a room that gives no host nickname, shows too; no refresh notice shows.
        teacher.postGraphic(2, "10:05", "课后作业")
        waitFor { runCatching { room.viewWithText("课后作业") }.isSuccess }
        assertTrue(runCatching { room.viewWithText(room.getString(com.scwang.smart.refresh.layout.kernel.R.string.srl_content_empty)) }.isFailure)
        // Both posts fit on the room's one page: a pull-up says there is no more and repeats none.
        room.shown(R.id.smart_refresh_layout)!!.pullUp()
        assertEquals(2, (room.shown(R.id.graphic_content_recycler) as RecyclerView).adapter!!.itemCount)
        assertEquals("无法加载更多", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun aPostsPortraitPictureOpensAtTheScreensFullWidth() {
        val room = studentOnTheGraphicTab("今日要点", "今日要点")
        teacher.postGraphic(2, "10:05", "板书", listOf(backend.baseUrl + "/home/banner.png"))
        waitFor { runCatching { room.viewWithText("板书") }.isSuccess }
        // The display draws the tab's page in place.
        room.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        room.window.decorView.all().single { it is ImageFilterView && it.isShown && it.parent is FlexboxLayout }.tap()
        val graphic = room.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<GraphicLiveFragment>().single()
        val watcher = graphic.childFragmentManager.fragments.filterIsInstance<PictureWatcherFragment>().single()
        val photo = watcher.dialog!!.findViewById<ImageView>(com.baijiayun.livebase.R.id.item_photo_view)
        waitFor { photo.drawable is BitmapDrawable && photo.isLaidOut && !photo.isLayoutRequested }
        val shown = RectF(0f, 0f, photo.drawable.intrinsicWidth.toFloat(), photo.drawable.intrinsicHeight.toFloat()).also { photo.imageMatrix.mapRect(it) }
        assertEquals(photo.width.toFloat(), shown.width(), 1f)
    }

    /** A student in a room with 图文直播 on, on its tab once the room's first post shows as [shownAs]. */
    private fun studentOnTheGraphicTab(firstPost: String, shownAs: String): LiveEERoomActivity {
        val room = studentJoins {
            partnerConfig.industryType = 1
            roomInfo.graphicLiveConfig.status = 1
            postGraphic(1, "10:00", firstPost)
        }
        room.viewWithText(room.getString(R.string.bjy_base_interactive_tab_graphic)).tap()
        waitFor { runCatching { room.viewWithText(shownAs) }.isSuccess }
        return room
    }

    /** The room sends a 图文直播 post, made at the given time of the class's day. */
    private fun LiveRoom.postGraphic(id: Int, time: String, content: String, images: List<String> = emptyList()) =
        sendBroadcast("new_graphic_message", mapOf("content" to content, "img_url" to images,
                "create_time" to "2026-01-05 $time:00", "graphic_id" to id), false)

    /** Drags a finger up from the view's foot through its window, as a pull-up for more does, once the display has drawn its page in place. */
    private fun View.pullUp() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rootView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        drag(height - 1f, -30f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The device turns as the room asks, as the system would, and tells the room its new configuration. */
    private fun Activity.turnAsAsked() {
        RuntimeEnvironment.setQualifiers(if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) "+land" else "+port")
        resources.configuration.setTo(app.resources.configuration)
        onConfigurationChanged(app.resources.configuration)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun fullScreenTurnsTheRoomLandscapeAndBack() {
        val room = studentJoins { partnerConfig.liveEnableUseHandWritingBoard = true }
        room.viewWithText(room.getString(R.string.bjy_base_interactive_tab_ppt)).tap()
        room.shown(EER.id.full_screen_iv)!!.tap()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.requestedOrientation)
        room.turnAsAsked()
        // The toolbar stays over the full-screen courseware, clear of the board's 手写板: its full-screen button turns the room back.
        room.shown(EER.id.writingboard_ble_icon)!!.tap()
        room.shown(EER.id.full_screen_iv)!!.tap()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.requestedOrientation)
    }

    @Test
    fun aScanForAWritingBoardFindsNone() {
        val room = studentJoins { partnerConfig.liveEnableUseHandWritingBoard = true }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        room.shown(EER.id.writingboard_ble_icon)!!.tap()
        waitFor { room.supportFragmentManager.fragments.any { it is BluetoothDeviceDialog } }
        val dialog = room.supportFragmentManager.fragments.filterIsInstance<BluetoothDeviceDialog>().single().dialog!!
        val status = dialog.findViewById<TextView>(R.id.bluetooth_scan_status_tv)
        assertEquals(room.getString(R.string.base_live_ble_scanning), status.text.toString())
        waitFor { status.text.toString() == room.getString(R.string.base_live_ble_none_found) }
    }

    @Test
    fun aPKTheStudentClosedStaysClosedAsVotesComeIn() {
        val room = studentJoins()
        fun pk(step: LPConstants.LPPKStatus) = LPPKStatusModel().apply {
            status = step
            duration = 60
            beginTime = System.currentTimeMillis() / 1000
            userList = listOf(LPVoteUserModel().apply { name = "Ann"; number = "a" }, LPVoteUserModel().apply { name = "Bob"; number = "b" })
        }
        teacher.toolBoxVM.requestPKStatus(pk(LPConstants.LPPKStatus.PK_START))
        waitFor { room.shown(R.id.left_username_tv) != null }
        teacher.toolBoxVM.requestPKStatus(pk(LPConstants.LPPKStatus.PK_VOTE))
        waitFor { room.shown(R.id.left_vote_tv) != null }
        room.shown(R.id.window_close_iv)!!.tap()
        // A vote comes to the room as the same step again.
        teacher.toolBoxVM.requestPKVote("a")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, room.shown(R.id.left_username_tv))
    }

    @Test
    fun aPostsLineBreakStaysWhenAnotherPostComes() {
        val room = studentOnTheGraphicTab("第一行<br>第二行", "第一行\n第二行")
        teacher.postGraphic(2, "10:05", "课后作业")
        waitFor { runCatching { room.viewWithText("课后作业") }.isSuccess }
        room.viewWithText("第一行\n第二行")
    }

    @Test
    fun theTeachersCoursewarePageStaysOpenWhenTheRoomIsRecreated() {
        val controller = teachersRoom()
        val room = controller.get()
        room.routerViewModel.liveRoom.partnerConfig.enableUseHomeWork = 1
        room.tap(EER.id.menu_expand_iv)
        ShadowDialog.getLatestDialog().window!!.decorView.all().single { it is TextView && it.text.toString() == room.getString(EER.string.live_menu_my_courseware) }.tap()
        room.shown(EER.id.window_course_ware_class_files_tv)!!
        // The system recreates the room (a configuration change it does not handle itself): the page shows again and leads on.
        controller.recreate()
        controller.get().shown(EER.id.window_course_ware_class_files_tv)!!.tap()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is PPTManageFragment && it.isVisible })
    }

    @Test
    fun theTeachersSettingsSurviveTheRoomBeingRecreated() {
        val controller = teachersRoom()
        controller.get().openSettings()
        // The system recreates the room: the settings show again and lead on.
        controller.recreate()
        waitFor { controller.get().shown(R.id.bjy_base_setting_type_room_control) != null }
        controller.get().shown(R.id.bjy_base_setting_type_room_control)!!.tap()
        waitFor { controller.get().shown(R.id.bjy_base_setting_forbid_all_switch) != null }
    }

    /** Chooses 设置 from the room's more menu (a list row, clicked once its press has passed) and waits for its pages. */
    private fun Activity.openSettings() {
        findViewById<View>(EER.id.more_item_iv).tap()
        ShadowDialog.getLatestDialog().window!!.decorView.all().single { it is TextView && it.text.toString() == getString(R.string.bjy_base_setting_title) }.tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { shown(R.id.bjy_base_setting_type_camera) != null }
    }
}
