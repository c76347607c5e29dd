/*
 * Reads a String extra from the activity's intent, keyed by the given name or else the property's
 * own name, and falls back to the default value when none is found.
 */
package com.solrebex.moduleuser.ui.perfect_user_info

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class PerfectUserInfoActivityBundleDefault1(
    private val name: String?,
    private val defaultValue: Any?
) : (Activity?, KProperty<*>) -> Any {

    override operator fun invoke(thisRef: Activity?, property: KProperty<*>): Any {
        val bundleKey = name ?: property.name
        val hasKey = Parcelable::class.java.isAssignableFrom(String::class.java)
        val any = if (hasKey) thisRef?.intent?.getParcelableExtra<Parcelable>(bundleKey) as? String
        else thisRef?.intent?.getSerializableExtra(bundleKey) as? String
        // A null activity or a missing extra yields the default; if the default is also null, this
        // throws.
        return any ?: defaultValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
