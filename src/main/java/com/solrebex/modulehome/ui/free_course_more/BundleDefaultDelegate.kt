/*
 * Reads a String extra from an activity's launching intent, keyed by key or, if that is null, by
 * the property's name.
 */
package com.solrebex.modulehome.ui.free_course_more

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class BundleDefaultDelegate(private val key: String?, private val default: Any?) :
    Function2<Activity?, KProperty<*>, String> {
    /**
     * A null activity, a missing extra or a non-String value gives default, which must itself be a
     * non-null String or the cast throws.
     */
    override fun invoke(thisRef: Activity?, property: KProperty<*>): String {
        return if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key ?: property.name)
        } else {
            thisRef?.intent?.getSerializableExtra(key ?: property.name)
        } as? String ?: default as String
    }
}
