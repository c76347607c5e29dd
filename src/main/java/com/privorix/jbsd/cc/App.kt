/*
 * Supplies network, routing and module settings to the Hilt application base class, and sets up
 * third-party libraries after the base onCreate. Every request passes through TokenInterceptor,
 * and debug builds also record traffic with Chucker. The installed error handler turns a
 * ResponseException tagged "401" into one offline dialog. Confirming that dialog clears the user,
 * routes to password login and broadcasts a logout event. offlineDialogShowing keeps a second
 * dialog from opening until the logout resets it.
 */
package com.privorix.jbsd.cc

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.drake.brv.utils.BRV
import com.drake.channel.sendEvent
import com.drake.net.exception.ResponseException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.setErrorHandler
import com.solrebex.libbase.utils.AppConfig2
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.widget.OfflineDialog
import com.xiaojinzi.component.impl.Router
import com.solrebex.libprovider.convert.JBNetConvert
import dagger.hilt.android.HiltAndroidApp
import app.event.AppEvent
import okhttp3.OkHttpClient
import com.solrebex.libbase.manager.ActivityManager
import app.thirdparty.ShareManager
import java.util.concurrent.atomic.AtomicBoolean

@HiltAndroidApp
class App : Hilt_App() {

    // 防止重复弹出下线对话框
    private var offlineDialogShowing = AtomicBoolean(false)

    /**
     * Handed to the base class as the HTTP converter.
     */
    override fun getHttpConfig(): JBNetConvert {
        return JBNetConvert()
    }

    /** 初始化第三方库. */
    fun initLibraries() {
        // preInit always runs, but the full SDK starts only once the user has agreed to the
        // protocol.
        ShareManager.instance.apply {
            preInit(applicationContext)
            if (AppConfig.isAgreeProtocol) {
                initSdk(applicationContext)
            }
        }
    }

    /** 修改全部网络请求的基准路径. */
    override val baseUrl: String
        get() {
            // The system property app.baseUrl points the app at another server (the backend
            // stand-in in tests and runs on this machine).
            return System.getProperty("app.baseUrl") ?: "https://app.sample-host.example/app"
        }


    override fun initModules() {
        // 设置 BRV 数据绑定使用的 model 变量 id
        BRV.modelId = 9
    }
    override fun onCreate() {
        super.onCreate()
        initLibraries()
    }

    /**
     * The module names handed to the base class.
     */
    override val moduleNames: Array<String>
        get() = arrayOf("app","ModuleUser","ModuleStudy",
            "ModuleCourse","ModuleBook","ModuleHome","ModuleOrder",
            "ModuleWeb","ModulePdf")
    override val startPageIndex: Int
        get() = 0

    override fun getCommonInterceptor(): RequestInterceptor {
        return TokenInterceptor()
    }
    /**
     * super keeps the base setup; in debug builds Chucker stores bodies up to 250000 bytes without
     * reading response bodies eagerly.
     */
    override fun configureOkHttp(builder: OkHttpClient.Builder) {
        super.configureOkHttp(builder)
        if (AppConfig2.isDebug()) {

            builder.addInterceptor(ChuckerInterceptor.Builder(this@App).collector(
                ChuckerCollector(this@App),
            ).maxContentLength(250000L)
                .redactHeaders(emptySet())
                .alwaysReadResponseBody(false)
                .build())
        }
        builder.setErrorHandler(object : NetErrorHandler {

            // Resets the guard so that a later 401 can show the dialog again, then clears the
            // user, opens password login and sends Logout(0).
            private fun logoutToLogin(app: App) {
                app.offlineDialogShowing.set(false)
                UserConfig.clear()
                Router.with()
                    .hostAndPath("user/pwdLogin")
                    .forward()
                sendEvent(
                    AppEvent.Logout(0)
                )
            }

            override fun onError(e: Throwable) {
                if (e is ResponseException) {
                    if (e.tag == "401") {
                        // compareAndSet lets only the first 401 open the dialog; any other 401
                        // that comes while it is showing returns here.
                        if (!offlineDialogShowing.compareAndSet(false, true)) return

                        // An empty message is used when the exception has none; the dialog opens
                        // over the top activity.
                        OfflineDialog(e.message ?: "") {
                                logoutToLogin(this@App)
                            }.show(
                                ActivityManager.getInstance().topActivity
                            )
                        return
                    }
                }
                // Every other error goes to the default handling.
                super.onError(e)
            }
        })
    }

}
