/*
 * Reaches MainActivity through the app's start and checks its wiring and the flows it starts.
 * These are Hilt supplying MainViewModel, the study tab's sign-in gate for missing or expired
 * tokens, the empty study tab sending the user home, the update download and install, and the
 * ten-tap diagnostics entry. Each test reads its outcome from intents started on the application,
 * from MainViewModel fetched through ViewModelProvider, or from UserConfig. Backend answers are
 * replaced through BackendServer.answer before toMain, so the screen's first requests already get
 * them.
 */
package com.privorix.update.ui.main

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.HiltComponents
import com.privorix.jbsd.cc.R
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.repository.UserRepository
import com.solrebex.moduleuser.ui.login.PwdLoginActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendRule
import server.BackendServer
import server.handlers.UserHandlers
import com.solrebex.libcommonres.R as CommonR
import com.solrebex.modulestudy.R as StudyR

/** The main screen as the app reaches it from its launcher on a later run. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Extension so each test reaches the bottom navigation of the screen it got from toMain.
     */
    private val MainActivity.tabs get() = findViewById<BottomNavigationView>(R.id.bottom_navigation_main)

    @Test
    fun appComponentHandsTheScreenItsViewModel() {
        // The application's component is the generated Hilt singleton component, so the screen's
        // injection comes from it.
        assertTrue(app.generatedComponent() is HiltComponents.SingletonComponent)
        val main = toMain()
        // Hilt replaces the activity's default factory, so ViewModelProvider(main) below yields
        // the injected MainViewModel rather than a plain instance.
        assertTrue(main.defaultViewModelProviderFactory is HiltViewModelFactory)
        // The screen saved its tab in the injected view model's SavedStateHandle.
        assertEquals(0, ViewModelProvider(main)[MainViewModel::class.java].curFragmentIndex)
    }

    @Test
    fun signedOutStudyTabOpensPasswordSignIn() {
        val main = toMain()
        // Setting selectedItemId goes through the same selection listener as a tap on the item.
        main.tabs.selectedItemId = R.id.main_bottom_navigation_study
        // With no token the study tab starts the password sign-in screen.
        assertEquals(PwdLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The selection is refused, so home stays selected after the sign-in screen is started.
        assertEquals(R.id.main_bottom_navigation_home, main.tabs.selectedItemId)
    }

    @Test
    fun expiredSessionSignsOutToPasswordSignIn() {
        // A token the backend does not accept sends the study tab's request down the
        // expired-session path.
        UserConfig.token = "expired"
        val main = toMain()
        main.tabs.selectedItemId = R.id.main_bottom_navigation_study
        waitFor { main.window.decorView.findViewById<View>(CommonR.id.common_sl_offline_login_again)?.isShown == true }
        main.window.decorView.findViewById<View>(CommonR.id.common_sl_offline_login_again).tap()
        // Tapping the prompt's button clears the stored token before the sign-in screen opens.
        assertFalse(UserConfig.hasToken())
        assertTrue(next() is PwdLoginActivity)
    }

    @Test
    fun selectingACourseOnAnEmptyStudyTabGoesHome() {
        // A real login against the seeded account gives a token the study tab's request accepts.
        UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
        // An empty course list makes the study tab show its no-course view with the select-course
        // button.
        BackendServer.answer("/room/jbCourseList") { """{"code":"0","msg":"","jbCourseSelfVOS":[]}""" }
        val main = toMain()
        main.tabs.selectedItemId = R.id.main_bottom_navigation_study
        waitFor { main.findViewById<View>(StudyR.id.study_no_course_select_course)?.isShown == true }
        main.findViewById<View>(StudyR.id.study_no_course_select_course).tap()
        // Idling runs any work the tap queued on the main looper before the tab is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.main_bottom_navigation_home, main.tabs.selectedItemId)
    }

    @Test
    fun newerVersionOffersTheUpdateDownload() {
        val apk = backend.baseUrl + "/version/app.apk"
        // The answer for the request with version 0 offers version 99, with a download url on the
        // rule's own server.
        BackendServer.answer("/version/getVersion/0") {
            """{"code":"0","msg":"","version":{"version":99,"versionName":"9.9","url":"$apk","description":"修复了已知问题"}}"""
        }
        val main = toMain()
        // viewWithText is wrapped in runCatching, so the wait ends once the description text can
        // be found.
        waitFor { runCatching { main.viewWithText("修复了已知问题") }.isSuccess }
        main.window.decorView.findViewById<View>(R.id.sl_update).tap()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Exactly one request was enqueued with the DownloadManager shadow after the update
        // button's tap.
        assertEquals(1, downloads.requestCount)
        // The view model keeps the download id, which is how the completion broadcast is matched
        // to this download.
        val id = ViewModelProvider(main)[MainViewModel::class.java].updateApkDownloadId!!
        // The enqueued request points at the apk url from the version answer.
        assertEquals(apk, shadowOf(downloads.getRequest(id)).uri.toString())
        // The finished download is handed to the package installer.
        shadowOf(downloads.getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        // The broadcast carries the same id, so the app's receiver takes it as its own download.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The install intent uses the Android package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun tenTapsOnHomeOpenNetworkDiagnostics() {
        val main = toMain()
        val home = main.tabs.findViewById<View>(R.id.main_bottom_navigation_home)
        // Ten taps on the already selected home item, with no idling between them.
        repeat(10) { home.tap() }
        assertEquals(NetworkDiagnosticsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
