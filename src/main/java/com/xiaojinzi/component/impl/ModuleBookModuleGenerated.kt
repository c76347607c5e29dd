/*
 * Registers the book module's two page routes with the Component router and adds nothing else.
 * Interceptors, regex routes, degrade rules and application lifecycles all come back empty, and
 * the SPI and fragment hooks do nothing. The route list is built from the configured default
 * scheme when the framework asks for it.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import androidx.annotation.Keep

import com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListActivity
import com.solrebex.modulebook.ui.detail.BookDetailActivity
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
class ModuleBookModuleGenerated : ModuleImpl() {

    /**
     * Stays 0 because nothing in this class reassigns it, and getPriority reports it unchanged.
     */
    private var priority = 0
    /**
     * getModuleName returns this name as the module's identity.
     */
    private val moduleName = "ModuleBook"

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
                "$defaultScheme://book/couponCanUseList",
                "",
                emptyList(),
                CouponCanUseListActivity::class
            ),
    		RouterBean(
                "",
                "$defaultScheme://book/detail",
                "",
                emptyList(),
                BookDetailActivity::class
            )            
        )
    }

    override fun initSpi(application: Application) {
        
    }

    override fun initFragment() {
        
    }

    override fun initApplication(): List<IApplicationLifecycle> {
        return emptyList()
    }

    override fun destroyFragment() {

    }

    override fun destroySpi() {
        
    }    

}
