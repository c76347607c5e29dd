/*
 * Reads a String extra from the activity's Intent for a delegated property, using the given key or
 * else the property name.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * 读取Intent参数委托(能够支持Serializable和Parcelable)
 * @param key 键值
 * @param default 默认值
 */
class CourseUpgradeDetailBundleDefault2(private val key: String?, private val default: Any?) :
    (Activity?, KProperty<*>) -> Any {

    override fun invoke(activity: Activity?, property: KProperty<*>): Any {
        val key = key ?: property.name
        // String never implements Parcelable, so getSerializableExtra is used; a missing or
        // non-String extra yields default, and a null default throws.
        return ((if (Parcelable::class.java.isAssignableFrom(String::class.java))
            activity?.intent?.getParcelableExtra<Parcelable>(key) else activity?.intent?.getSerializableExtra(key))
                as? String) ?: default ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
