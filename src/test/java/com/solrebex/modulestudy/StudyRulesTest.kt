/*
 * Checks that asking the study repository for a video play token on an expired course ends in a
 * NetCancellationException without any request reaching the backend, and that the user sees a
 * toast. Before each test, initNet points the network library at the rule's base URL with the
 * project's converter. The test counts hits on the token path through BackendServer.answer.
 */
package com.solrebex.modulestudy

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.drake.net.NetConfig
import com.drake.net.exception.NetCancellationException
import com.drake.net.okhttp.setConverter
import com.solrebex.libbase.base.AppContextProvider
import com.solrebex.libprovider.convert.JBNetConvert
import com.solrebex.modulestudy.repository.StudyRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendRule
import server.BackendServer

/** The rules the study jobs rest on, through the module's own classes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyRulesTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun initNet() {
        AppContextProvider.init(app)
        // The repository must not be used before this runs, or its requests would have no base URL
        // or converter.
        NetConfig.initialize(backend.baseUrl, app) { setConverter(JBNetConvert()) }
    }

    @Test
    fun expiredCourseGetsNoPlayToken() {
        var asked = 0
        // The handler counts its calls, so a count of 0 afterwards shows the request was never
        // sent.
        BackendServer.answer("/bjvod/videoPlayerToken") { asked++; """{"code":"0","data":{"token":"t"}}""" }
        // The last argument is a past date; the test expects the repository to cancel the call for
        // it before sending anything.
        val result = runBlocking { runCatching { StudyRepository().reqBjyVideoToken("14", "141001", "0", "2020-12-31") } }
        assertTrue(result.exceptionOrNull() is NetCancellationException)
        assertEquals(0, asked)
        // The toast is posted to the main looper, so the looper must be idled before ShadowToast
        // can report it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("课程过期", ShadowToast.getTextOfLatestToast())
    }
}
