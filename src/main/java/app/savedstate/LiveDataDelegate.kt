package app.savedstate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate which ends up returning
 * live [LiveData] for current Saved State
 *
 * @property handle State holder in which values should be saved
 * @property defaultValue Initial value in case if
 * no value were previously saved in SavedState
 */
class LiveDataDelegate<V>(
    private val handle: SavedStateHandle,
    private val defaultValue: V
) : ReadOnlyProperty<Any, MutableLiveData<V>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<V> {
        // Each read calls getLiveData again; defaultValue only applies when the handle has no
        // entry for this name.
        return handle.getLiveData(property.name, defaultValue)
    }
}
