package com.solrebex.libprovider.convert

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.utils.scope
import com.drake.tooltip.ToastConfig
import com.privorix.jbsd.cc.TokenInterceptor
import com.privorix.jbsd.cc.ui.splash.SplashModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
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
import org.robolectric.util.ReflectionHelpers
import server.BackendRule
import server.BackendServer

// Until App compiles, the test sets up Net as BaseApp.initNet does (App's converter and
// interceptor) on a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JBNetConvertTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun initNet() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        NetConfig.initialize(backend.baseUrl, app) {
            setConverter(JBNetConvert())
            setRequestInterceptor(TokenInterceptor())
        }
        ToastConfig.initialize(app)
    }

    @Test
    fun postGetsTheModelOfItsPathAndCarriesTheToken() = runBlocking {
        UserConfig.token = "token-1"
        var token: String? = null
        BackendServer.answer("/home/openPage") {
            token = it.token
            """{"code":"0","msg":"","openPage":{"bannerImg":"b.png","linkType":"2","linkContent":"7"}}"""
        }
        val model = Post<SplashModel>("/home/openPage").await()
        assertEquals("7", model.openPage?.linkContent)
        assertEquals("token-1", token)
    }

    @Test
    fun errorEnvelopeShowsItsMessage() {
        BackendServer.answer("/home/openPage") { """{"code":"1","msg":"活动已结束"}""" }
        scope { Post<SplashModel>("/home/openPage").await() }
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getLatestToast() != null) break
            Thread.sleep(20)
        }
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedSettingsSurviveARestart() {
        UserConfig.token = "token-2"
        AppConfig.isAgreeProtocol = true
        // A new process reads the stores from their files again.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
        assertEquals("token-2", UserConfig.token)
        assertTrue(AppConfig.isAgreeProtocol)
    }
}
