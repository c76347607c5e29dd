// Stand-in for the KComponent router library (written from this app's callers): the base of the
// generated module classes (com.xiaojinzi.component.impl.<Name>ModuleGenerated) that
// ModuleManager loads by module name.
package com.xiaojinzi.component.impl

import android.app.Application
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import kotlin.reflect.KClass

abstract class ModuleImpl {
    abstract fun getModuleName(): String
    abstract fun getPriority(): Int
    abstract fun initSpi(application: Application)
    abstract fun destroySpi()
    abstract fun initFragment()
    abstract fun destroyFragment()
    abstract fun initApplication(): List<IApplicationLifecycle?>
    abstract fun initRouterList(): List<RouterBean?>
    abstract fun initRegExRouterMap(): Map<String, RouterBean?>
    abstract fun initRouterDegrade(): List<RouterDegradeBean?>
    abstract fun initGlobalInterceptor(): List<InterceptorBean?>
    abstract fun initInterceptor(): Map<String, KClass<out RouterInterceptor>>
}
