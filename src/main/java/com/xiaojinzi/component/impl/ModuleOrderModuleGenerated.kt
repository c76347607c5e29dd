/*
 * Describes the ModuleOrder module through its ModuleImpl overrides: a name, priority 0, a table
 * of four routes, and one service registration. Each route binds a URI under the configured
 * default scheme to an order screen activity. initSpi registers an OrderSpiImpl provider under the
 * OrderSpi class with an empty name. destroySpi calls unregister with that same class and name, so
 * the two keys must change together. Every other hook returns an empty collection or does nothing.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import androidx.annotation.Keep

import com.solrebex.moduleorder.spi.OrderSpiImpl
import com.solrebex.moduleorder.ui.confirm.book.ConfirmBookActivity
import com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseActivity
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryActivity
import com.solrebex.moduleorder.ui.list.OrderListActivity
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno
import com.xiaojinzi.component.anno.support.ModuleApplicationAnno
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.SingletonCallable

import spi.OrderSpi

import kotlin.reflect.KClass

@Keep
@ComponentGeneratedAnno
@ModuleApplicationAnno
class ModuleOrderModuleGenerated : ModuleImpl() {

    override fun getModuleName(): String = "ModuleOrder"

    override fun getPriority(): Int = 0

    override fun initRouterList(): List<RouterBean?> {
        val defaultScheme = Component.requiredConfig().defaultScheme
        return listOf(
                RouterBean("", "${defaultScheme}://order/confirmBook", "",
                        listOf(), ConfirmBookActivity::class),
                RouterBean("", "${defaultScheme}://order/confirmCourse", "",
                        listOf(), ConfirmCourseActivity::class),
                RouterBean("", "${defaultScheme}://order/expressDelivery", "",
                        listOf(), ExpressDeliveryActivity::class),
                RouterBean("", "${defaultScheme}://order/list", "", listOf(), OrderListActivity::class)
        )
    }

    override fun initRouterDegrade(): List<RouterDegradeBean?> = listOf()

    override fun initApplication(): List<IApplicationLifecycle?> = listOf()

    override fun initGlobalInterceptor(): List<InterceptorBean?> = listOf()

    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> = mapOf()

    override fun initFragment(): Unit {
    }

    override fun initRegExRouterMap(): Map<String, RouterBean?> = mapOf()

    override fun initSpi(application: Application): Unit {
        // This passes a provider rather than an instance, so initSpi itself constructs no
        // OrderSpiImpl; one is built only when getRaw is invoked.
        ServiceManager.register(OrderSpi::class, "", object:
                SingletonCallable<OrderSpiImpl>() {

            override fun getRaw(): OrderSpiImpl {
                return OrderSpiImpl()
            }
        })
    }

    override fun destroyFragment(): Unit {
    }

    override fun destroySpi(): Unit {
        // Uses the same class and empty name as the register call in initSpi, so it targets the
        // entry made there.
        ServiceManager.unregister(OrderSpi::class, "")
    }
}
