/*
 * Reads a Boolean intent extra for a property, falling back to g.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import android.app.Activity
import android.os.Parcelable
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

/**
 * 从 Activity 的 Intent 中读取 Boolean 类型的 extra（key 为 [f]，为空时用属性名），
 * 取不到时返回默认值 [g]，默认值也为 null 时抛出 [NullPointerException]。
 */
class BundleBooleanDefault4(private val f: String?, private val g: Any?) : Lambda<Any?>(2), Function2<Activity?, KProperty<*>, Any?> {
    override fun invoke(ref: Activity?, it: KProperty<*>): Any? {
        // Only a null f uses the property name.
        val key = f ?: it.name
        // java.lang.Boolean is not Parcelable, so the extra is read with getSerializableExtra.
        val value = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            ref?.intent?.getParcelableExtra<Parcelable>(key) as? Boolean
        } else {
            (ref?.intent?.getSerializableExtra(key)) as? Boolean
        }
        // A missing or non-Boolean extra gives null, so g is returned unchecked; both null throws.
        return value ?: g
        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
    }
}
