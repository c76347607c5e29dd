/*
 * Supplies a property with a String extra from the launch intent of an activity that may be null.
 */
package com.solrebex.modulehome.ui.category_course_list

import android.app.Activity
import android.os.Parcelable
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class CategoryCourseListActivityBundle2(
    private val key: String?,
    private val defaultValue: Any?
) : Lambda<Any>(2), Function2<Activity?, KProperty<*>, Any> {

    // Reads the intent extra named by the key (or the property name), falling back to the default
    override fun invoke(activity: Activity?, it: KProperty<*>): Any {
        val key = this.key ?: it.name
        val result = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            activity?.intent?.getSerializableExtra(key)
        } as? String
        // A null result then falls to the default, which is returned unchecked, or to a thrown
        // exception when the default is null too.
        return result ?: (defaultValue
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"))
    }
}
