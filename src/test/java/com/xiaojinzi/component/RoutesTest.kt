package com.xiaojinzi.component

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.okhttp.setConverter
import com.privorix.jbsd.cc.ui.splash.SplashModel
import com.solrebex.libbase.base.AppContextProvider
import com.solrebex.libbase.utils.AppConfig2
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.convert.JBNetConvert
import com.solrebex.libprovider.exts.throttleClickNeedLogin
import com.solrebex.moduleuser.ui.login.PwdLoginActivity
import com.xiaojinzi.component.impl.application.ModuleManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import server.BackendRule
import server.BackendServer

// Until App compiles, the test registers the modules that compile as BaseApp.initComponent does.
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class RoutesTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun initComponent() {
        AppContextProvider.init(app)
        Component.init(app, AppConfig2.appName, Config.Builder().build())
        ModuleManager.registerArr("ModuleUser", "ModuleCourse", "ModuleWeb")
    }

    @Test
    fun signedOutClickOpensLogin() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        view.throttleClickNeedLogin { throw AssertionError("needs login") }
        view.performClick()
        assertEquals(PwdLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun expiredSessionSignsOutAndOpensLogin() {
        NetConfig.initialize(backend.baseUrl, app) { setConverter(JBNetConvert()) }
        UserConfig.token = "token-1"
        BackendServer.answer("/home/openPage") { """{"code":"401","msg":"expired"}""" }
        runBlocking { runCatching { coroutineScope { Post<SplashModel>("/home/openPage").await() } } }
        assertFalse(UserConfig.hasToken())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PwdLoginActivity::class.java.name, intent.component?.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
