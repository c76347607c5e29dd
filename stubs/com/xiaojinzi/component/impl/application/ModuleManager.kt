// Stand-in for the KComponent router library (written from this app's callers): loads each
// module's generated class by name and keeps its routes, interceptors and degrades; the module
// registers its own services (ModuleImpl.initSpi).
package com.xiaojinzi.component.impl.application

import android.util.Log
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.ModuleImpl
import com.xiaojinzi.component.impl.ModuleRouterBean
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import kotlin.reflect.KClass

object ModuleManager {

    private val modules = mutableListOf<ModuleRouterBean>()
    private val regExRoutes = LinkedHashMap<Regex, RouterBean>()
    private val globalInterceptors = mutableListOf<InterceptorBean>()
    private val namedInterceptors = HashMap<String, KClass<out RouterInterceptor>>()
    private val degrades = mutableListOf<RouterDegradeBean>()

    /** Registers the modules named [names] (e.g. "ModuleUser", "app"), higher priority first. */
    fun registerArr(vararg names: String) {
        names.mapNotNull(::load).sortedByDescending { it.getPriority() }.forEach(::register)
    }

    private fun load(name: String): ModuleImpl? = try {
        val className = "com.xiaojinzi.component.impl.${name.replaceFirstChar(Char::uppercaseChar)}ModuleGenerated"
        Class.forName(className).getDeclaredConstructor().newInstance() as ModuleImpl
    } catch (e: ClassNotFoundException) {
        Log.w("ModuleManager", "no generated class for module $name")
        null
    }

    private fun register(module: ModuleImpl) {
        val app = Component.application
        module.initSpi(app)
        module.initApplication().forEach { it?.onCreate(app) }
        modules += ModuleRouterBean(module.getModuleName(), module.initRouterList().filterNotNull())
        module.initRegExRouterMap().forEach { (regex, bean) -> if (bean != null) regExRoutes[Regex(regex)] = bean }
        globalInterceptors += module.initGlobalInterceptor().filterNotNull()
        globalInterceptors.sortByDescending { it.priority }
        namedInterceptors += module.initInterceptor()
        degrades += module.initRouterDegrade().filterNotNull()
        module.initFragment()
    }

    /** The route registered for [url], exactly or by a module's regular expression. */
    internal fun findRoute(url: String): RouterBean? =
        modules.firstNotNullOfOrNull { module -> module.routerMap.find { it.url == url } }
            ?: regExRoutes.entries.find { it.key.matches(url) }?.value

    internal fun degradeFor(): RouterDegradeBean? = degrades.maxByOrNull { it.priority }

    /** The global interceptors, then those that [route] names. */
    internal fun interceptorsFor(route: RouterBean?): List<RouterInterceptor> =
        globalInterceptors.map { it.interceptor } + route?.interceptorNames.orEmpty().map { name ->
            checkNotNull(namedInterceptors[name]) { "no interceptor named $name" }.java.getDeclaredConstructor().newInstance()
        }
}
