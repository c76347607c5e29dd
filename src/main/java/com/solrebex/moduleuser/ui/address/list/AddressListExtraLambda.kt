/*
 * Reads a String extra from the activity's intent for a delegated property, keyed by the given key
 * or the property name, and returns the default when nothing usable is found.
 */
package com.solrebex.moduleuser.ui.address.list

import android.app.Activity
import android.os.Parcelable
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

public class AddressListExtraLambda(
    private val key: String?,
    private val default: Any?,
) : Lambda<Any?>(2), (Activity?, KProperty<*>) -> Any? {

    override fun invoke(activity: Activity?, property: KProperty<*>): Any? {
        // Without an explicit key the property name is used as the extra key
        val actualKey = key ?: property.name
        // String does not implement Parcelable, so this check is false and the value is read with
        // getSerializableExtra.
        val extra = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(actualKey) as? String
        } else {
            activity?.intent?.getSerializableExtra(actualKey) as? String
        }
        // A missing extra, a null activity or a value that is not a String all yield the default.
        return extra ?: default
    }
}
