// Stand-in for drake Serialize's bundle delegates, written from the app's callers: a property
// read from the Activity's Intent extras or the Fragment's arguments under its name, or the
// default when absent.
package com.drake.serialize.intent

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
fun <V> bundle(defValue: V? = null, name: String? = null): ReadWriteProperty<Any, V> = BundleDelegate(name) { defValue as V }

/** The same, with the default made only when needed. */
fun <V> bundleLazy(name: String? = null, defValue: () -> V): ReadWriteProperty<Any, V> = BundleDelegate(name, defValue)

class BundleDelegate<V>(private val name: String?, private val defValue: () -> V) : ReadWriteProperty<Any, V> {
    private fun extras(thisRef: Any): Bundle? = when (thisRef) {
        is Activity -> thisRef.intent?.extras
        is Fragment -> thisRef.arguments
        else -> null
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        val key = name ?: property.name
        val extras = extras(thisRef)
        return if (extras != null && extras.containsKey(key)) extras.get(key) as V else defValue()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        val key = name ?: property.name
        when (thisRef) {
            is Activity -> thisRef.intent.putExtras(key to value)
            is Fragment -> thisRef.arguments = (thisRef.arguments ?: Bundle()).apply { putAll(androidx.core.os.bundleOf(key to value)) }
        }
    }
}
