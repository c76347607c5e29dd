package app.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate used to store properties in SavedStateHandle.
 *
 * @property handle State holder in which values should be saved
 * @property defaultValue Initial value in case if
 * no value were previously saved in SavedState
 * @property key Optional parameter to explicitly set the key-name for the attribute,
 * if not provided current property name will be used
 */
class SavedStateDelegate<V>(
    private val handle: SavedStateHandle,
    private val defaultValue: V? = null,
    private val key: String? = null
) : ReadWriteProperty<Any, V> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        // An explicit key wins over the property name, so two properties given the same key share
        // one saved entry.
        val potentialValue: V? = handle[key ?: property.name]
        // A stored null also falls back to the default; with a null default the unchecked cast
        // returns null even when V is non-null.
        return potentialValue ?: defaultValue as V
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        handle[key ?: property.name] = value
    }
}
