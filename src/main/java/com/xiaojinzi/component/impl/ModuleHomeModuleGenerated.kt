/*
 * Declares the home module to the Component router with a single route, the search page. Every
 * interceptor, degrade, regex, SPI, fragment and application hook contributes nothing.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import androidx.annotation.Keep

import com.solrebex.modulehome.ui.search.SearchActivity
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno
import com.xiaojinzi.component.anno.support.ModuleApplicationAnno
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean

import kotlin.reflect.KClass

@ComponentGeneratedAnno
@ModuleApplicationAnno
@Keep
class ModuleHomeModuleGenerated : ModuleImpl() {

    /**
     * Fixed at 0 since no code here assigns it.
     */
    private var priority = 0
    private val moduleName = "ModuleHome"

    override fun getModuleName(): String {
        return moduleName
    }

    override fun getPriority(): Int {
        return priority
    }

    override fun initGlobalInterceptor(): List<InterceptorBean> {
        return emptyList()
    }

    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> {
        return emptyMap()
    }

    override fun initRegExRouterMap(): Map<String, RouterBean> {
        return emptyMap()
    }

    override fun initRouterDegrade(): List<RouterDegradeBean> {
        return emptyList()
    }

    override fun initRouterList(): List<RouterBean> {
        val defaultScheme = Component.requiredConfig().defaultScheme
        return listOf(
            RouterBean(
                "",
                "$defaultScheme://home/search",
                "",
                emptyList(),
                SearchActivity::class
            )
        )
    }

    /**
     * Takes the Application but uses nothing from it.
     */
    override fun initSpi(application: Application) {
        
    }

    override fun initFragment() {
        
    }

    /**
     * The empty list means this module supplies no lifecycle objects, so its only contribution is
     * the search route above.
     */
    override fun initApplication(): List<IApplicationLifecycle> {
        return emptyList()
    }

    override fun destroyFragment() {

    }

    override fun destroySpi() {
        
    }    

}
