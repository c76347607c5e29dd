// Stand-in for the KComponent router library (written from this app's callers): marks the class
// that ModuleManager loads for a module name.
package com.xiaojinzi.component.anno.support

@Target(AnnotationTarget.CLASS)
annotation class ModuleApplicationAnno
