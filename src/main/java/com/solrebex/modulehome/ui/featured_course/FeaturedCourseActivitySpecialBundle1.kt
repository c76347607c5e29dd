/*
 * Reads a String extra from the activity's intent for a delegated property. The key is the given
 * key, or else the property's name. A missing extra, or one that is not a String, yields the
 * default.
 */
package com.solrebex.modulehome.ui.featured_course

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class FeaturedCourseActivitySpecialBundle1(
    private val key: String?,
    private val default: Any?
) : Function2<Activity?, KProperty<*>, Any?> {
    @Suppress("DEPRECATION")
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Any? {
        // With a null key and a property named "title", the extra read is "title".
        val intentKey = key ?: property.name
        // An extra that is missing or not a String falls back to the default
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(intentKey) as? String
        } else {
            thisRef?.intent?.getSerializableExtra(intentKey) as? String
        }
        // The default must be a non-null String whenever the extra can be absent.
        return value ?: default as String
    }
}
