/*
 * Looks up a String intent extra for a delegated property, using key when non-null and the
 * property name otherwise.
 */
package com.solrebex.moduleorder.ui.detail

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class BundleExtraLookup2(private val key: String?, private val default: Any?) :
    Function2<Activity?, KProperty<*>, Any> {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Any {
        val saveKey = key ?: property.name
        // This check is always false for String, so the serializable read is used; without a
        // String result, default must cast to String.
        return (if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(saveKey) as? String
        } else {
            thisRef?.intent?.getSerializableExtra(saveKey) as? String
        }) ?: default as String
    }

}
