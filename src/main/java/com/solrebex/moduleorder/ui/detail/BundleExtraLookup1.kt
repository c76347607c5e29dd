/*
 * Reads a String extra from the activity's intent, keyed by the given key or else the property
 * name.
 */
package com.solrebex.moduleorder.ui.detail

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class BundleExtraLookup1(private val key: String?, private val default: Any?) :
    Function2<Activity?, KProperty<*>, Any> {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Any {
        val saveKey = key ?: property.name
        // String is never Parcelable, so getSerializableExtra runs; when that read yields no
        // String, default is cast to String.
        return (if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(saveKey) as? String
        } else {
            thisRef?.intent?.getSerializableExtra(saveKey) as? String
        }) ?: default as String
    }

}
