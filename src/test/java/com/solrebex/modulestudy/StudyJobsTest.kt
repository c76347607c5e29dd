/*
 * Drives the study module under Robolectric from a signed-in main screen. Each test signs in
 * against the backend that BackendRule serves and switches the main screen to its Study tab. It
 * then taps rows found by their text and checks the Intent the app started, a toast, the player's
 * state or the local database. A row is tapped by climbing from the view showing a text to the
 * first ancestor that holds the wanted id. The vendor host property is set before and cleared
 * after every test, so the player's calls reach the same backend.
 */
package com.solrebex.modulestudy

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.PBRoomUI
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.drake.brv.utils.bindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.update.ui.main.MainActivity
import com.solrebex.libdb.db.AppDataBase
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity
import com.solrebex.modulestudy.ui.download_manage.DownloadManageActivity
import com.solrebex.modulestudy.ui.month_living.MonthLivingActivity
import com.solrebex.modulestudy.ui.recently_study.RecentlyStudyActivity
import com.solrebex.modulestudy.ui.study_info_list.StudyInfoListActivity
import com.solrebex.moduleuser.repository.UserRepository
import com.solrebex.moduleweb.ui.web.DocumentWebActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.BackendRule
import server.handlers.StudyHandlers
import server.handlers.UserHandlers
import java.time.Duration
import java.time.LocalDate
import com.privorix.jbsd.cc.R as AppR

/**
 * Each study job from the app's start: signed in with the stand-in's account, the main screen's Study tab
 * (on a phone-sized screen, so the tab's course list gets room). Native graphics give these tests a sandbox
 * of their own: the screens' endless polls and the app's settings stay out of the other tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudyJobsTest {
    @get:Rule
    val backend = BackendRule()

    /** The player stand-in asks the stand-in for the vendor's video info. */
    @Before
    fun vendorApiHere() {
        // System properties are global to the JVM, so the host is set per test here and removed
        // again in vendorApiCleared, keeping it out of other test classes; a slash is appended to
        // baseUrl.
        System.setProperty("bjy.vendor.host", backend.baseUrl + "/")
    }

    @After
    fun vendorApiCleared() {
        System.clearProperty("bjy.vendor.host")
    }

    /**
     * Signs in through UserRepository rather than the login screen, then stores the token and
     * student id in UserConfig so later requests pass the backend's signed-in check (without a
     * token, paths such as /course/v2/coursePlay answer code 401). It returns only once course
     * 11's name is shown, so callers can tap its row straight away.
     */
    private fun studyTab(): MainActivity {
        val login = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }
        UserConfig.token = login.token
        // userId is read back with !! by the progress seeding and the database checks below, so it
        // has to be set here.
        UserConfig.userId = login.stuId
        val main = toMain()
        main.findViewById<BottomNavigationView>(AppR.id.bottom_navigation_main).selectedItemId = AppR.id.main_bottom_navigation_study
        main.shows("会计基础精讲")
        return main
    }

    /**
     * viewWithText throws while the text is absent; runCatching turns that into false, so the wait
     * keeps polling instead of failing on the first miss.
     */
    private fun Activity.shows(text: String) = waitFor { runCatching { viewWithText(text) }.isSuccess }

    /** Taps the view [id] of the row showing [text]. */
    private fun Activity.tap(text: String, id: Int) {
        shows(text)
        var row = viewWithText(text)
        // Climbs parent by parent until one contains id, e.g. from the course name up to the row
        // holding study_sl_root. If no ancestor has the id, the cast throws once the climb leaves
        // the view tree.
        while (row.findViewById<View>(id) == null) row = row.parent as View
        row.findViewById<View>(id).tap()
        // Runs the main looper's pending work, so the click's handlers and any activity start they
        // post have happened before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next screen the app asked for (the main screen's permission requests passed over). */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // takeIf drops Intents with no component, and the wait keeps draining the queue until one
        // names an activity.
        waitFor { intent = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }; intent != null }
        return intent!!
    }

    /**
     * Opens course 11 from the Study tab and waits for its first chapter. A main screen can be
     * passed in to open the course a second time from the same tab.
     */
    private fun coursePlay(main: MainActivity = studyTab()): CoursePlayActivity {
        main.tap("会计基础精讲", R.id.study_sl_root)
        return (next() as CoursePlayActivity).apply { shows("第一章 总论") }
    }

    /**
     * The player behind the page's video view; tests read its status and videoInfo to see whether
     * a lesson was loaded, and which one.
     */
    private val CoursePlayActivity.player get() = findViewById<BJYVideoView>(R.id.study_bjy_video_view).videoPlayer

    // A lesson playing, a replay and a download queued from the course page, and joining a live class from the
    // Study tab: PlayFromStartTest, JoinFromStudyTabTest.

    @Test
    fun studyHomeRemindsOfTodaysComingClassAndListsMyLiveClasses() {
        val main = studyTab()
        // Room 2002 is among today's rooms, which the backend dates from LocalDate.now(), so its
        // row is on the Study home whatever day the test runs.
        main.tap("会计要素串讲", R.id.study_sl_watch_living)
        waitFor { ShadowToast.getTextOfLatestToast() == "已设置开播提醒" }
        main.viewWithText("我的直播").tap()
        // The backend labels the rooms with today's month number followed by 月, e.g. 7月 in July.
        main.shows("${LocalDate.now().monthValue}月")
    }

    @Test
    fun aLessonsDocumentOpensFromTheCatalog() {
        val play = coursePlay()
        // The chapter's first-level row is tapped before any row inside it, the order every
        // catalog test here keeps.
        play.tap("第一章 总论", R.id.study_sl_first_level_root)
        play.tap("第一章讲义", R.id.study_sl_root)
        nextStarted().let {
            assertEquals(DocumentWebActivity::class.java.name, it.component?.className)
            // Lesson 1104 carries document("handout.pdf"), which the backend builds from the
            // app.baseUrl property, so this equality holds only while that property and
            // backend.baseUrl agree.
            assertEquals(backend.baseUrl + "/web/handout.pdf", it.getStringExtra("documentUrl"))
        }
    }

    @Test
    fun theAddTeacherSheetSavesFromItsButtonAndClosesFromItsClose() {
        val play = coursePlay()
        // Registers FullGallery under the MediaStore authority, so saving the QR code gets no Uri
        // back and the test expects the failure toast.
        Robolectric.setupContentProvider(FullGallery::class.java, MediaStore.AUTHORITY)
        play.tap(R.id.study_course_play_add_teacher)
        play.shows("保存二维码")
        play.viewWithText("保存二维码").tap()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存失败" }
        play.tap(R.id.study_iv_close)
        // The sheet counts as closed once its button text can no longer be found, i.e.
        // viewWithText throws.
        waitFor { runCatching { play.viewWithText("保存二维码") }.isFailure }
    }

    /** A gallery that takes no new image. */
    class FullGallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returning null here is what makes the save fail; query also gives no cursor, and delete
         * and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun recentStudyListsTodaysLessonsAndReopensTheCourse() {
        val main = studyTab()
        // Seeds the backend's state directly: lesson 1106 of course 11, scanTime 60 of
        // syllabusTime 600 (shown as 10% on the catalog, 100 * 60 / 600), dated today, so
        // /course/recentStudy puts it in todayList. It must follow studyTab, because userId is
        // only set there.
        StudyHandlers.progress[UserConfig.userId!!] = mutableMapOf("1106" to StudyHandlers.Progress("11", "会计基础精讲", "1106", 60, 600, LocalDate.now()))
        main.findViewById<View>(R.id.study_fl_recently).tap()
        val recent = next() as RecentlyStudyActivity
        recent.shows("会计基础精讲")
        // The list has one page: after a wait and a drag to its end, it holds the same rows.
        val list = recent.findViewById<RecyclerView>(R.id.study_recycler_view)
        // toList copies the models, so the later comparison is against a snapshot rather than the
        // live list.
        val rows = list.bindingAdapter.models!!.toList()
        // Two rounds of scrolling to the last row, each advancing the main looper by one second
        // and sleeping the test thread half a second, give a load-more request time to append
        // rows; the assert then shows that none were added.
        repeat(2) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(500)
        }
        assertEquals(rows, list.bindingAdapter.models)
        recent.tap("会计基础精讲", R.id.study_sl_root)
        nextStarted().let {
            assertEquals(CoursePlayActivity::class.java.name, it.component?.className)
            // "11" is the seeded record's courseId, which recentStudy hands back with each row.
            assertEquals("11", it.getStringExtra("courseId"))
        }
    }

    @Test
    fun monthLivingListsTodayAndOpensAReplay() {
        studyTab().findViewById<View>(R.id.study_tv_study_home_month_live_more).tap()
        val month = next() as MonthLivingActivity
        // The replay token path answers pb- followed by the roomId, hence pb-2003 below.
        month.tap("总论答疑回放", R.id.study_cl_root)
        nextStarted().let {
            assertEquals(PBRoomActivity::class.java.name, it.component?.className)
            assertEquals("pb-2003", it.getStringExtra(PBRoomUI.EXTRA_TOKEN))
        }
    }

    @Test
    fun studyMaterialsOpenALecture() {
        studyTab().findViewById<View>(R.id.study_fl_study_info).tap()
        val materials = next() as StudyInfoListActivity
        // /course/courseLectures gives every course a 讲义 lecture on handout.pdf and a 习题 lecture
        // on exercise.docx.
        materials.tap("会计基础精讲讲义", R.id.study_sl_root)
        assertEquals(backend.baseUrl + "/web/handout.pdf", nextStarted().getStringExtra("documentUrl"))
    }

    // The rules the jobs rest on.

    @Test
    fun theLastLessonPlayedIsTakenUpAgain() {
        val main = studyTab()
        val play = coursePlay(main)
        play.tap("第二章 会计要素", R.id.study_sl_first_level_root)
        play.tap("2.1 资产", R.id.study_sl_root)
        waitFor { play.player.playerStatus == PlayerStatus.STATE_STARTED }
        // A pause saves the lesson as the course's last.
        play.player.pause()
        // Polls the local last-play table for this user and course 11; reopening the course before
        // this row exists would check nothing.
        waitFor { runBlocking { AppDataBase.getDatabase().getLastPlayVideoInfoDao().getByUserAndCourse(UserConfig.userId!!, "11") } != null }
        val again = coursePlay(main)
        // 111003 is the video of course 11's lesson 2.1 (courseId "11" followed by "1003"),
        // whereas the catalog's first video is 111001, so the player has taken up the paused
        // lesson.
        waitFor { again.player.videoInfo?.videoId == 111003L }
    }

    @Test
    fun anExpiredCoursesLessonPlaysNothing() {
        // The backend has course 14 running from 2019-01-01 to 2020-12-31, so its validity has
        // ended.
        studyTab().tap("税法旧版课程", R.id.study_sl_root)
        val play = (next() as CoursePlayActivity).apply { shows("第二章 会计要素") }
        play.tap("第二章 会计要素", R.id.study_sl_first_level_root)
        play.tap("2.1 资产", R.id.study_sl_root)
        // tap has already idled the main looper, so the toast is read without a wait.
        assertEquals("课程过期", ShadowToast.getTextOfLatestToast())
        // A null videoInfo means the player was never given the lesson.
        assertNull(play.player.videoInfo)
    }

    @Test
    fun theRelatedListOffersTheCoursesOfThePackageAndItsValidityOnly() {
        val play = coursePlay()
        play.shows("会计基础习题班")
        // brotherList holds only courses sharing 11's pack, beginTime and endTime: course 16
        // matches, while course 14 is in pack p2 with other dates.
        assertTrue(runCatching { play.viewWithText("税法旧版课程") }.isFailure)
        play.tap("会计基础习题班", R.id.study_sl_root_association)
        assertEquals("16", nextStarted().getStringExtra("courseId"))
    }

    @Test
    fun fromDownloadsALessonNotYetDownloadedStreamsAfterAWarning() {
        val main = studyTab()
        val play = coursePlay(main)
        play.tap("第二章 会计要素", R.id.study_sl_first_level_root)
        // Its download is handed to the download service (not run here, so the file never comes).
        play.tap("2.1 资产", R.id.study_sl_item_course_play_third_level_download_video)
        // Polls until a download record for course 11 is saved, before the downloads screen is
        // opened.
        waitFor { runBlocking { AppDataBase.getDatabase().getVideoDownloadDao().getByCourseId("11") } != null }
        main.findViewById<View>(R.id.study_fl_study_download).tap()
        (next() as DownloadManageActivity).tap("会计基础精讲", R.id.study_sl_root)
        val offline = (next() as CoursePlayActivity).apply { shows("第二章 会计要素") }
        offline.tap("第二章 会计要素", R.id.study_sl_first_level_root)
        offline.tap("2.1 资产", R.id.study_sl_root)
        // The lesson has a queued download but no file, so the page warns first and the player
        // stays empty until 知道了 is tapped.
        offline.shows("该课程未缓存,会消耗流量")
        assertNull(offline.player.videoInfo)
        offline.viewWithText("知道了").tap()
        // After the warning the lesson streams: the same video 111003 as when played online.
        waitFor { offline.player.videoInfo?.videoId == 111003L }
    }
}
