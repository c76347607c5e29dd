/*
 * Reads a String from a fragment's arguments Bundle for a property delegate, using the default
 * when the value is absent.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class FragmentStringArgument(
    private val key: String?,
    private val defaultValue: Any?,
) : Lambda<String>(2), (Fragment?, KProperty<*>) -> String {
    override fun invoke(thisRef: Fragment?, property: KProperty<*>): String {
        // A null key makes the property name the Bundle key, so a property named title reads
        // "title".
        val paramKey = key ?: property.name
        // String does not implement Parcelable, so this test is false and the Serializable branch
        // runs.
        val string: String? = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.arguments?.getParcelable<Parcelable>(paramKey) as? String
        } else {
            // A null fragment or a non-String value also yields null here.
            thisRef?.arguments?.getSerializable(paramKey) as? String
        }
        // A missing argument with no default value fails with a NullPointerException.
        return string ?: defaultValue as String
    }
}
