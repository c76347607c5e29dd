/*
 * Declares the ModuleUser module through its ModuleImpl overrides: the name ModuleUser, priority 0
 * and six routes. Each route binds a path under user/ on the configured default scheme to an
 * address, login, agreement or coupon screen. Unlike the order, study and web modules, it
 * registers no service. As a result, initSpi and destroySpi are both empty and stay paired that
 * way.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import androidx.annotation.Keep

import com.solrebex.moduleuser.ui.address.list.AddressListActivity
import com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressActivity
import com.solrebex.moduleuser.ui.agreement.AgreementActivity
import com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterActivity
import com.solrebex.moduleuser.ui.login.PhoneLoginActivity
import com.solrebex.moduleuser.ui.login.PwdLoginActivity
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno
import com.xiaojinzi.component.anno.support.ModuleApplicationAnno
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean

import kotlin.reflect.KClass

@Keep
@ComponentGeneratedAnno
@ModuleApplicationAnno
class ModuleUserModuleGenerated : ModuleImpl() {

    override fun getModuleName(): String = "ModuleUser"

    override fun getPriority(): Int = 0

    override fun initRouterList(): List<RouterBean?> {
        val defaultScheme = Component.requiredConfig().defaultScheme
        return listOf(
                RouterBean("", "${defaultScheme}://user/addressList", "", listOf(), AddressListActivity::class),
                RouterBean("", "${defaultScheme}://user/orderChangeAddress", "", listOf(), OrderChangeAddressActivity::class),
                RouterBean("", "${defaultScheme}://user/agreement", "", listOf(), AgreementActivity::class),
                RouterBean("", "${defaultScheme}://user/getCouponCenter", "", listOf(), GetCouponCenterActivity::class),
                RouterBean("", "${defaultScheme}://user/phoneLogin", "", listOf(), PhoneLoginActivity::class),
                RouterBean("", "${defaultScheme}://user/pwdLogin", "", listOf(), PwdLoginActivity::class)
        )
    }

    /**
     * No degrade rules, application lifecycles, interceptors or regex routes come from this
     * module, so these methods return empty collections and the fragment hooks do nothing.
     */
    override fun initRouterDegrade(): List<RouterDegradeBean?> = listOf()

    override fun initApplication(): List<IApplicationLifecycle?> = listOf()

    override fun initGlobalInterceptor(): List<InterceptorBean?> = listOf()

    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> = mapOf()

    override fun initFragment(): Unit {
    }

    override fun initRegExRouterMap(): Map<String, RouterBean?> = mapOf()

    /**
     * Empty because this module offers no service. If one is added here, destroySpi needs the
     * matching unregister call with the same class and name.
     */
    override fun initSpi(application: Application): Unit {
    }

    override fun destroyFragment(): Unit {
    }

    override fun destroySpi(): Unit {
    }
}
