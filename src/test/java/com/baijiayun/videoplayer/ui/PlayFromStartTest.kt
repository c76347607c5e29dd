/*
 * Runs signed-in journeys from the app's own launch path: AppStart.toMain reaches the main screen,
 * a tab leads to a course, and the tests play a lesson, a replay and an audition, and download,
 * list, delete and replay a lesson from its file. BackendRule's server answers the app, and its
 * base URL also becomes the vendor host property for the test's length. signIn logs in before each
 * test, so the stored token makes the Study tab show the owned course. Row taps go through the
 * private tap(text, id), which climbs from the shown text to its row, and activities the app
 * starts are built with next().
 */
package com.baijiayun.videoplayer.ui

import com.solrebex.modulecourse.JobSteps.closeChatSheet
import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.baijiayun.download.DownloadManager
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.AppStart.swipeLeft
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.R
import com.solrebex.libdb.db.AppDataBase
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.modulestudy.service.BjyVideoDownloadService
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity
import com.solrebex.modulestudy.ui.download_manage.DownloadManageActivity
import com.solrebex.moduleuser.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendRule
import server.BackendServer
import server.handlers.StudyHandlers
import server.handlers.UserHandlers
import java.time.Duration
import com.solrebex.libcommonres.R as CommonR
import com.solrebex.modulecourse.R as CourseR
import com.solrebex.modulestudy.R as StudyR

/** A signed-in user plays, from the app's start, a lesson, a replay and an audition, and downloads a lesson. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PlayFromStartTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun signIn() {
        // Granted, so the main screen asks for no notification permission in between.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The trailing slash matters: the property is read as a base that paths are appended to,
        // as in PlayerUiTest.
        System.setProperty("bjy.vendor.host", backend.baseUrl + "/")
        // The token is set before any activity is built, so every screen the test opens is already
        // signed in.
        UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
    }

    @After
    fun vendorHost() {
        System.clearProperty("bjy.vendor.host")
    }

    /** Taps the row (the view [id]) that shows [text]. */
    private fun Activity.tap(text: String, id: Int) {
        // Rows fill in from network answers, so the text may not be shown yet; runCatching turns
        // viewWithText's error into false until it is.
        waitFor { runCatching { viewWithText(text) }.isSuccess }
        var view: View = viewWithText(text)
        // The id must belong to an ancestor of the text view; if none has it, the climb reaches
        // the window root, whose parent is not a View, and the cast throws.
        while (view.id != id) view = view.parent as View
        view.tap()
        // Idling runs what the click posted, such as an expanded chapter's rows or a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun studyTab() = toMain().apply {
        // Selecting the item by id has the same effect as the user choosing the tab, without a
        // touch.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.main_bottom_navigation_study
    }

    /** Main screen, Study tab, the owned course's page. */
    private fun coursePage(): CoursePlayActivity {
        studyTab().tap("会计基础精讲", StudyR.id.study_sl_root)
        return next() as CoursePlayActivity
    }

    /**
     * Returns the same view, so a lookup can be chained into the wait for playback.
     */
    private fun BJYVideoView.started(): BJYVideoView = apply { waitFor { videoPlayer.playerStatus == PlayerStatus.STATE_STARTED } }
    /**
     * The controls live inside the component registered as controller_component; the !! fails the
     * test if the view has no such component.
     */
    private fun BJYVideoView.control(id: Int): View = getComponent("controller_component")!!.view.findViewById(id)

    @Test
    fun aLessonPlaysOnItsCoursePageWithItsControls() {
        val page = coursePage()
        page.tap("第二章 会计要素", StudyR.id.study_sl_first_level_root)
        page.tap("2.1 资产", StudyR.id.study_sl_root)
        val view = page.findViewById<BJYVideoView>(StudyR.id.study_bjy_video_view).started()
        val player = view.videoPlayer
        // Lesson 2.1 plays video 111003, the id downloadLesson later waits for.
        assertEquals("课程视频 111003", (view.control(R.id.cover_player_controller_text_view_video_title) as TextView).text)

        // The play-state button toggles: the first tap pauses, the second below resumes.
        view.control(R.id.cover_player_controller_image_view_play_state).tap()
        assertEquals(PlayerStatus.STATE_PAUSED, player.playerStatus)
        // A pause saves the lesson's progress.
        waitFor { StudyHandlers.progress.values.any { "1106" in it } }
        view.control(R.id.cover_player_controller_image_view_play_state).tap()
        assertEquals(PlayerStatus.STATE_STARTED, player.playerStatus)
        view.control(R.id.cover_player_controller_rate).tap()
        // One tap on the rate control moves it from the default rate to 1.25; PlayerUiTest's two
        // taps give 1.5X.
        assertEquals(1.25f, player.playRate)

        // Another lesson from the catalog.
        page.tap("第一章 总论", StudyR.id.study_sl_first_level_root)
        page.tap("第一节 会计概述", StudyR.id.study_sl_second_level_root)
        page.tap("1.2 会计的职能", StudyR.id.study_sl_root)
        // The same player object is reused, so the wait checks that its title and state now belong
        // to the second lesson's video.
        waitFor { player.videoInfo?.title == "课程视频 111002" && player.playerStatus == PlayerStatus.STATE_STARTED }
    }

    @Test
    fun onMobileDataALessonPlaysOnlyWhenAllowed() {
        // Playback is refused on a mobile network only when this flag is false; the other tests
        // play, so they run with it allowed.
        AppConfig.allowMobileNetworkPlay = false
        val page = coursePage()
        page.tap("第二章 会计要素", StudyR.id.study_sl_first_level_root)
        page.tap("2.1 资产", StudyR.id.study_sl_root)
        assertEquals("请在设置页面开启允许移动网络观看视频", ShadowToast.getTextOfLatestToast())
        // No video info means the player was never handed the lesson, not only that playback is
        // held.
        assertNull(page.findViewById<BJYVideoView>(StudyR.id.study_bjy_video_view).videoPlayer.videoInfo)
    }

    @Test
    fun aReplayFromTheCatalogOpensThePlaybackRoom() {
        val page = coursePage()
        page.tap("第一章 总论", StudyR.id.study_sl_first_level_root)
        page.tap("第一章直播答疑", StudyR.id.study_sl_root)
        // The playback room is started only after a network answer, so the wait polls the queue
        // without consuming the intent that next() then takes.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val room = next() as PBRoomActivity
        val view = room.binding.pbBjyVideoview.started()
        // Durations are in seconds: 3600 is one hour, the same value PlayerUiTest's server returns
        // for a replay.
        assertEquals(3600, view.videoPlayer.duration)
        view.control(R.id.cover_player_controller_image_view_play_state).tap()
        assertEquals(PlayerStatus.STATE_PAUSED, view.videoPlayer.playerStatus)
        view.control(R.id.cover_player_controller_room_outline).tap()
        assertTrue(view.getComponent("room_outline_component")!!.view.findViewById<View>(R.id.bjplayer_rl_room_outline_container).isShown)
    }

    @Test
    fun anAuditionFromTheCoursesTabOpensThePlayer() {
        val main = toMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.main_bottom_navigation_course
        main.tap("财务入门公开课", CommonR.id.common_sl_root)
        // The detail page is reached from the Courses tab, so no course ownership is needed for an
        // audition.
        val detail = next().closeChatSheet() as CourseDetailActivity
        // The audition button is tapped only after the view model holds freeUrl, the address it
        // plays.
        waitFor { detail.viewModel.freeUrl != null }
        detail.findViewById<View>(CourseR.id.course_sl_audition_course).tap()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val player = (next() as VideoPlayActivity).binding.bjyvideoview.started()
        assertEquals("课程视频 211001", player.videoPlayer.videoInfo.title)
    }

    /** The course page's download button on lesson 2.1; the download service takes it (the stand-in finishes it at once). */
    private fun downloadLesson(page: CoursePlayActivity): DownloadManager {
        // Expanding the chapter shows lesson 2.1's row with its download button, which this tap
        // finds by its text.
        page.tap("第二章 会计要素", StudyR.id.study_sl_first_level_root)
        page.tap("下载视频", StudyR.id.study_sl_item_course_play_third_level_download_video)
        waitFor { shadowOf(app).peekNextStartedService() != null }
        // Robolectric records started services without running them, so the test builds the
        // service from the recorded intent and calls its lifecycle by hand.
        val service = Robolectric.buildService(BjyVideoDownloadService::class.java, shadowOf(app).nextStartedService).create()
        // Flags 0 and start id 1 are what the system passes on a service's first start.
        service.startCommand(0, 1)
        val downloads = DownloadManager.getInstance(app)
        waitFor { downloads.getTaskByVideoId(111003L) != null }
        // Destroying the service ends it, while the task stays in the shared DownloadManager that
        // is returned.
        service.destroy()
        return downloads
    }

    @Test
    fun aDownloadIsQueuedListedAndRemoved() {
        val page = coursePage()
        val downloads = downloadLesson(page)
        // The task's extraInfo holds the course id 11, the same key the download entry is looked
        // up by below.
        assertEquals("11", downloads.getTaskByVideoId(111003L)!!.videoDownloadInfo.extraInfo)
        // The course's entry is written after the service starts; the list reads entries once, on opening.
        val entries = AppDataBase.getDatabase().getVideoDownloadDao()
        waitFor { runBlocking { entries.getByCourseId("11") } != null }
        // Finishing the page leaves the main screen under the next activity, so studyTab starts
        // over from the launcher.
        page.finish()

        val main = studyTab()
        main.findViewById<View>(StudyR.id.study_fl_study_download).tap()
        val list = next() as DownloadManageActivity
        waitFor { runCatching { list.viewWithText("会计基础精讲") }.isSuccess }
        var row: View = list.viewWithText("会计基础精讲")
        // The same climb as tap(text, id): from the course title up to its row, whose parent
        // carries the swipe menu.
        while (row.id != StudyR.id.study_sl_root) row = row.parent as View
        // The delete button is the row's swipe menu.
        (row.parent as View).swipeLeft()
        (row.parent as View).findViewById<View>(StudyR.id.study_iv_delete_download_course).tap()
        // The confirmation dialog draws into the list's window, so viewWithText finds its button
        // there.
        list.viewWithText("确定").tap()
        // The files go first, then the course's entry.
        waitFor { downloads.allTasks.isEmpty() && runBlocking { entries.getAll() }.isEmpty() }
    }

    @Test
    fun aDownloadedLessonPlaysFromItsFile() {
        val page = coursePage()
        // The download runs before the token counter is installed, so requests made while
        // downloading are not counted.
        downloadLesson(page)
        var tokens = 0
        // Overriding this path counts every token request, and any token fetch would show up as a
        // nonzero count.
        BackendServer.answer("/bjvod/videoPlayerToken") { tokens++; """{"code":"0","msg":"","data":{"token":"t"}}""" }
        page.tap("2.1 资产", StudyR.id.study_sl_root)
        page.findViewById<BJYVideoView>(StudyR.id.study_bjy_video_view).started()
        // Zero token requests means the lesson started without asking the server, so it was played
        // from the downloaded file.
        assertEquals(0, tokens)
    }
}
