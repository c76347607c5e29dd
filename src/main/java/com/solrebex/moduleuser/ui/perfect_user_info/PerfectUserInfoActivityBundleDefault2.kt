/*
 * Looks up a property value in the activity's intent extras, using the explicit name if given or
 * the property name otherwise, with a default as fallback.
 */
package com.solrebex.moduleuser.ui.perfect_user_info

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class PerfectUserInfoActivityBundleDefault2(
    private val name: String?,
    private val defaultValue: Any?
) : (Activity?, KProperty<*>) -> Any {

    override operator fun invoke(thisRef: Activity?, property: KProperty<*>): Any {
        val bundleKey = name ?: property.name
        // String does not implement Parcelable, so this is false and the serializable lookup is
        // used.
        val hasKey = Parcelable::class.java.isAssignableFrom(String::class.java)
        val any = if (hasKey) thisRef?.intent?.getParcelableExtra<Parcelable>(bundleKey) as? String
        else thisRef?.intent?.getSerializableExtra(bundleKey) as? String
        return any ?: defaultValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
