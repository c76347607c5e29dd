// Stand-in for the KComponent router library (written from this app's callers): marks the
// implementation of a service that a module's generated class registers with ServiceManager.
package com.xiaojinzi.component.anno

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class ServiceAnno(vararg val value: KClass<*>)
