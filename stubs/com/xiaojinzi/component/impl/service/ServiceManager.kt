// Stand-in for the KComponent router library (written from this app's callers): the services
// that modules register (ModuleImpl.initSpi) under an interface and a name, and their lookup
// with service<T>(), service(T::class) or T::class.service().
package com.xiaojinzi.component.impl.service

import java.util.concurrent.Callable
import kotlin.reflect.KClass

object ServiceManager {

    private val services = HashMap<Pair<KClass<*>, String>, Callable<*>>()

    fun <T : Any> register(clazz: KClass<T>, name: String, callable: Callable<out T>) {
        services[clazz to name] = callable
    }

    fun unregister(clazz: KClass<*>, name: String) {
        services.remove(clazz to name)
    }

    /** The service registered for [clazz] under [name], or null when no module registered one. */
    fun <T : Any> get(clazz: KClass<T>, name: String = ""): T? = services[clazz to name]?.call()?.let(clazz.java::cast)
}

inline fun <reified T : Any> service(name: String = ""): T? = ServiceManager.get(T::class, name)

fun <T : Any> service(clazz: KClass<T>, name: String = ""): T? = ServiceManager.get(clazz, name)

@JvmName("serviceOf")
fun <T : Any> KClass<T>.service(name: String = ""): T? = ServiceManager.get(this, name)
