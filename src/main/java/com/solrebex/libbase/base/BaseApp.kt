/*
 * Application base class that runs one fixed startup sequence in onCreate and leaves app-specific
 * values to subclasses. onCreate sets up the context provider and activity tracking. It then
 * initializes logging, initWbSdk, the subclass modules, networking, refresh-layout defaults,
 * DialogX, component routing and toasts, in that order. The HTTP client is shaped by the
 * companion's configureHttp, which takes the interceptor and converter from the subclass and ends
 * with its configureOkHttp hook. Log output, HTTP debug mode and request log recording all follow
 * AppConfig2.isDebug().
 */
package com.solrebex.libbase.base

import android.app.Application
import android.content.Context

import app.net.response.NetConverter

import androidx.fragment.app.FragmentActivity

import com.drake.brv.PageRefreshLayout
import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.tooltip.ToastConfig
import com.drake.tooltip.interfaces.ToastFactory
import com.drake.tooltip.dialog.BubbleDialog
import com.kongzue.dialogx.DialogX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrebex.libbase.manager.ActivityManager
import com.solrebex.libbase.utils.AppConfig2
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.Config
import com.xiaojinzi.component.impl.application.ModuleManager

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

abstract class BaseApp : Application() {
    companion object {
        /**
         * Runs inside NetConfig.initialize, so it works on the builder before the client is built.
         */
        fun configureHttp(app: BaseApp, builder: OkHttpClient.Builder) {
            builder.setDebug(AppConfig2.isDebug(), LogCat.tag)
            // The dialog factory returns a bubble dialog that a touch outside it cannot dismiss.
            builder.setDialogFactory { activity: FragmentActivity ->
                BubbleDialog(activity, "加载中").apply {
                    setCanceledOnTouchOutside(false)
                }
            }
            builder.apply {
                // 日志记录
                addInterceptor(LogRecordInterceptor(AppConfig2.isDebug()))
                // The interceptor and converter come from abstract members, so the subclass must
                // be able to supply them by the time initNet runs.
                setRequestInterceptor(app.getCommonInterceptor())
                setConverter(app.getHttpConfig())
                // 设置超时时间
                connectTimeout(10, TimeUnit.SECONDS)
                readTimeout(10, TimeUnit.SECONDS)
                writeTimeout(10, TimeUnit.SECONDS)
                // 缓存设置
                cache(
                    Cache(
                        File(app.externalCacheDir ?: app.cacheDir, "net"),
                        128 * 1024 * 1024L
                    )
                )
                // Runs after every earlier setting, including the 128 MiB (134217728-byte) cache
                // in externalCacheDir or, when that is null, cacheDir, so an override can replace
                // any of them.
                app.configureOkHttp(this)
            }
        }

        /**
         * Builds the default pull-to-refresh header from the application, not from the layout's
         * context; SmartRefreshLayout calls it through the creator set in initRefreshLayout.
         */
        fun createRefreshHeader(app: BaseApp, context: Context, layout: RefreshLayout): RefreshHeader {
            return MaterialHeader(app)
        }

        /**
         * Footer counterpart of createRefreshHeader, built the same way.
         */
        fun createRefreshFooter(app: BaseApp, context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(app)
        }
    }

    /**
     * Root URL passed to NetConfig.initialize in initNet, which runs after initModules.
     */
    abstract val baseUrl: String
    abstract fun getCommonInterceptor(): RequestInterceptor
    /**
     * Spread into ModuleManager.registerArr after Component.init; an empty array registers
     * nothing.
     */
    abstract val moduleNames: Array<String>
    abstract fun initModules()
    /**
     * Copied into the global PageRefreshLayout.startIndex, the number given to the first page a
     * paging list loads.
     */
    abstract val startPageIndex: Int

    abstract fun getHttpConfig(): NetConverter

    /**
     * The default leaves the builder unchanged.
     */
    open fun configureOkHttp(builder: OkHttpClient.Builder) {}

    fun initWbSdk() {
        // The cast throws ClassCastException if the provider returns a context that is not an
        // Application.
        wb.b_2.f.d().j(AppContextProvider.getContext() as Application)
    }

    override fun onCreate() {
        super.onCreate()
        // Must run first: initWbSdk and ImageUtils read the application back through AppContextProvider.
        AppContextProvider.init(this)
        ActivityManager.getInstance().register(this)

        initLogCat()
        initWbSdk()
        // Runs before initNet and initComponent, so subclass module setup happens before the HTTP
        // client and the component registry are configured.
        initModules()
        initNet()
        initRefreshLayout()
        initDialogX()
        initComponent()
        initToolTip()
    }

    fun initLogCat() {
        LogCat.apply {
            // setDebug in configureHttp reads this tag, so initLogCat has to run before initNet
            // for HTTP logs to use it.
            tag = "shsy_log"
            enabled = AppConfig2.isDebug()
        }
    }

    fun initNet() {
        // The lambda gets the OkHttpClient builder as this and passes it, with the app, to
        // configureHttp.
        NetConfig.initialize(baseUrl, this) {
            configureHttp(this@BaseApp, this)
        }
    }

    fun initRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(this, context, layout)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createRefreshFooter(this, context, layout)
        }

        PageRefreshLayout.startIndex = startPageIndex
    }


    fun initDialogX() {
        DialogX.init(this)
    }

    fun initComponent() {
        // Runs before registerArr. It uses the app name from AppConfig2 and a Config with builder
        // defaults.
        Component.init(
            this,
            AppConfig2.appName,
            Config.Builder().build()
        )
        ModuleManager.registerArr(
            *moduleNames
        )
    }

    fun initToolTip() {
        ToastConfig.initialize(this, ToastFactory.DEFAULT)
    }

}
