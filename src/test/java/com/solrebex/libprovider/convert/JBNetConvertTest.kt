/*
 * Checks the app's network setup both through Net's Post and through the main screen. A request
 * carries UserConfig.token to the backend, and its JSON is turned into the model type asked for.
 * An error envelope's msg reaches a toast. Values saved in UserConfig and AppConfig are read back
 * after the shared-preferences cache is dropped.
 */
package com.solrebex.libprovider.convert

import com.drake.net.Post
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.ui.splash.SplashModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.BackendRule
import server.BackendServer

// Net as the app sets it up at its start (BaseApp.initNet: App's converter and interceptor).
@RunWith(RobolectricTestRunner::class)
class JBNetConvertTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun postGetsTheModelOfItsPathAndCarriesTheToken() = runBlocking {
        UserConfig.token = "token-1"
        var token: String? = null
        BackendServer.answer("/home/openPage") {
            // The handler records the token the request arrived with, for the check below.
            token = it.token
            """{"code":"0","msg":"","openPage":{"bannerImg":"b.png","linkType":"2","linkContent":"7"}}"""
        }
        // await suspends inside runBlocking, so the model is parsed before the asserts run.
        val model = Post<SplashModel>("/home/openPage").await()
        // linkContent 7 must come through from the answer's nested openPage object.
        assertEquals("7", model.openPage?.linkContent)
        assertEquals("token-1", token)
    }

    @Test
    fun errorEnvelopeShowsItsMessage() {
        // A non-zero code with a message is the error envelope; the version check that main sends
        // on start gets it.
        BackendServer.answer("/version/getVersion/0") { """{"code":"1","msg":"服务繁忙"}""" }
        toMain()
        waitFor { ShadowToast.showedToast("服务繁忙") }
    }

    @Test
    fun savedSettingsSurviveARestart() {
        UserConfig.token = "token-2"
        AppConfig.isAgreeProtocol = true
        // A new process reads the stores from their files again.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
        assertEquals("token-2", UserConfig.token)
        // Both stores survive, so each write reached its file and not only memory.
        assertTrue(AppConfig.isAgreeProtocol)
    }
}
