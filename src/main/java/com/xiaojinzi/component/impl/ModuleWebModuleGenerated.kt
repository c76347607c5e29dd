/*
 * Declares the ModuleWeb module through its ModuleImpl overrides: its name, priority 0, three
 * routes and one service. The routes sit under web/ on the configured default scheme and lead to
 * the document, help-related and general web activities. initSpi registers a WebSpiImpl provider
 * under WebSpi with an empty name. destroySpi passes that same class and name to unregister, so
 * changing one key means changing both.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import androidx.annotation.Keep

import com.solrebex.moduleweb.ui.web.DocumentWebActivity
import com.solrebex.moduleweb.ui.web.HelpRelatedWebActivity
import com.solrebex.moduleweb.ui.web.WebActivity
import com.solrebex.moduleweb.ui.web.spi.WebSpiImpl
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno
import com.xiaojinzi.component.anno.support.ModuleApplicationAnno
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.SingletonCallable

import spi.WebSpi

import kotlin.reflect.KClass

@Keep
@ComponentGeneratedAnno
@ModuleApplicationAnno
class ModuleWebModuleGenerated : ModuleImpl() {

    override fun getModuleName(): String = "ModuleWeb"

    override fun getPriority(): Int = 0

    override fun initRouterList(): List<RouterBean?> {
        val defaultScheme = Component.requiredConfig().defaultScheme
        return listOf(
                RouterBean("", "${defaultScheme}://web/documentWeb", "", listOf(), DocumentWebActivity::class),
                RouterBean("", "${defaultScheme}://web/helpRelatedWeb", "", listOf(), HelpRelatedWebActivity::class),
                RouterBean("", "${defaultScheme}://web/web", "", listOf(), WebActivity::class)
        )
    }

    /**
     * This module adds no degrade rules, lifecycles, interceptors, fragments or regex routes, so
     * these hooks return empty collections or have empty bodies.
     */
    override fun initRouterDegrade(): List<RouterDegradeBean?> = listOf()

    override fun initApplication(): List<IApplicationLifecycle?> = listOf()

    override fun initGlobalInterceptor(): List<InterceptorBean?> = listOf()

    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> = mapOf()

    override fun initFragment(): Unit {
    }

    override fun initRegExRouterMap(): Map<String, RouterBean?> = mapOf()

    override fun initSpi(application: Application): Unit {
        // Only a provider object is handed over here; no WebSpiImpl exists until getRaw runs.
        ServiceManager.register(WebSpi::class, "", object:
                SingletonCallable<WebSpiImpl>() {

            // Each call constructs a new WebSpiImpl; how often it is called is left to the
            // SingletonCallable wrapper.
            override fun getRaw(): WebSpiImpl {
                return WebSpiImpl()
            }
        })
    }

    override fun destroyFragment(): Unit {
    }

    override fun destroySpi(): Unit {
        ServiceManager.unregister(WebSpi::class, "")
    }
}
