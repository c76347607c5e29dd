/*
 * Declares the course module to the Component router with six page routes, each tying a URL under
 * the course host to an activity. Interceptors, regex routes, degrade rules and application
 * lifecycles are returned as empty collections, and the SPI and fragment hooks do nothing.
 * Registering this module therefore only adds routes, with a fixed name and priority read back
 * through their getters.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import androidx.annotation.Keep

import com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListActivity
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.modulecourse.ui.detail.LivingDetailActivity
import com.solrebex.modulecourse.ui.my.MyCourseActivity
import com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailActivity
import com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListActivity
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
class ModuleCourseModuleGenerated : ModuleImpl() {

    /**
     * Left at 0, since no code here changes it.
     */
    private var priority = 0
    private val moduleName = "ModuleCourse"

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
        // Read per call from the required config, so that config has to be in place before the
        // route list is requested.
        val defaultScheme = Component.requiredConfig().defaultScheme
        // The CouponCanUseListActivity here is the one imported from the course package. It is a
        // separate class from the book module's page of the same simple name, so the two coupon
        // routes open different screens.
        return listOf(
            RouterBean(
                "",
                "$defaultScheme://course/couponCanUseList",
                "",
                emptyList(),
                CouponCanUseListActivity::class
            ),
    		RouterBean(
                "",
                "$defaultScheme://course/detail",
                "",
                emptyList(),
                CourseDetailActivity::class
            ),
    		RouterBean(
                "",
                "$defaultScheme://course/livingDetail",
                "",
                emptyList(),
                LivingDetailActivity::class
            ),
    		RouterBean(
                "",
                "$defaultScheme://course/myCourse",
                "",
                emptyList(),
                MyCourseActivity::class
            ),
    		RouterBean(
                "",
                "$defaultScheme://course/teacherDetail",
                "",
                emptyList(),
                TeacherDetailActivity::class
            ),
    		RouterBean(
                "",
                "$defaultScheme://course/upgradeList",
                "",
                emptyList(),
                CourseUpgradeListActivity::class
            )            
        )
    }

    /**
     * Registers nothing, and destroySpi is equally empty, so there is nothing to undo on teardown.
     */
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
