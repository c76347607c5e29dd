/*
 * Declares the ModuleStudy module through its ModuleImpl overrides: its name, priority 0, one
 * route and one service. The route maps the study/coursePlay path under the configured default
 * scheme to CoursePlayActivity. The provider is registered under LivingRoomService with an empty
 * name, though what getRaw builds is a StudySpiImpl. destroySpi passes the same class and name to
 * unregister that initSpi passed to register. The remaining hooks return empty collections or do
 * nothing.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import androidx.annotation.Keep

import com.solrebex.modulestudy.spi.StudySpiImpl
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno
import com.xiaojinzi.component.anno.support.ModuleApplicationAnno
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.SingletonCallable

import spi.LivingRoomService

import kotlin.reflect.KClass

@Keep
@ComponentGeneratedAnno
@ModuleApplicationAnno
class ModuleStudyModuleGenerated : ModuleImpl() {

    override fun getModuleName(): String = "ModuleStudy"

    override fun getPriority(): Int = 0

    override fun initRouterList(): List<RouterBean?> = listOf(
            RouterBean("", "${Component.requiredConfig().defaultScheme}://study/coursePlay", "", listOf(), CoursePlayActivity::class)
    )

    override fun initRouterDegrade(): List<RouterDegradeBean?> = listOf()

    override fun initApplication(): List<IApplicationLifecycle?> = listOf()

    override fun initGlobalInterceptor(): List<InterceptorBean?> = listOf()

    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> = mapOf()

    override fun initFragment(): Unit {
    }

    override fun initRegExRouterMap(): Map<String, RouterBean?> = mapOf()

    override fun initSpi(application: Application): Unit {
        // initSpi builds no StudySpiImpl itself; getRaw does that when the provider is called.
        ServiceManager.register(LivingRoomService::class, "", object:
                SingletonCallable<StudySpiImpl>() {

            override fun getRaw(): StudySpiImpl {
                return StudySpiImpl()
            }
        })
    }

    override fun destroyFragment(): Unit {
    }

    override fun destroySpi(): Unit {
        ServiceManager.unregister(LivingRoomService::class, "")
    }
}
