// Stand-in for the KComponent router library (written from this app's callers): marks a
// generated module class.
package com.xiaojinzi.component.anno.support

@Target(AnnotationTarget.CLASS)
annotation class ComponentGeneratedAnno
