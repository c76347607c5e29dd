/*
 * Registers the app module with the router component under the name app, with priority 0. Its one
 * contribution is a single route from the configured default scheme's app/main path to
 * MainActivity. Every other table it reports is empty, and its fragment and SPI hooks do nothing.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import androidx.annotation.Keep

import com.privorix.update.ui.main.MainActivity
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno
import com.xiaojinzi.component.anno.support.ModuleApplicationAnno
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean

import kotlin.reflect.KClass

/**
 * The "app" module of App.moduleNames: the route of MainActivity's @RouterAnno.
 */
@Keep
@ComponentGeneratedAnno
@ModuleApplicationAnno
class AppModuleGenerated : ModuleImpl() {

    override fun getModuleName(): String = "app"

    override fun getPriority(): Int = 0

    override fun initRouterList(): List<RouterBean?> = listOf(
            RouterBean("", "${Component.requiredConfig().defaultScheme}://app/main", "", listOf(), MainActivity::class)
    )

    override fun initRouterDegrade(): List<RouterDegradeBean?> = listOf()

    override fun initApplication(): List<IApplicationLifecycle?> = listOf()

    override fun initGlobalInterceptor(): List<InterceptorBean?> = listOf()

    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> = mapOf()

    override fun initFragment(): Unit {
    }

    override fun initRegExRouterMap(): Map<String, RouterBean?> = mapOf()

    /**
     * No SPI implementations are registered here, so destroySpi has nothing to undo.
     */
    override fun initSpi(application: Application): Unit {
    }

    override fun destroyFragment(): Unit {
    }

    override fun destroySpi(): Unit {
    }
}
