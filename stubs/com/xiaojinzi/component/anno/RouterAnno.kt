// Stand-in for the KComponent router library (written from this app's callers): marks the screen
// that a module's generated class registers under "host/path".
package com.xiaojinzi.component.anno

@Target(AnnotationTarget.CLASS)
annotation class RouterAnno(val hostAndPath: String)
