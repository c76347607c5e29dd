package app.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate which ends up returning
 * state flow for current Saved State
 *
 * @property handle State holder in which values should be saved
 * @property defaultValue Initial value in case if
 * no value were previously saved in SavedState
 */
class StateFlowDelegate<V>(
    private val handle: SavedStateHandle,
    private val defaultValue: V
) : ReadOnlyProperty<Any, StateFlow<V>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): StateFlow<V> {
        // Keyed by property name, so this shares its entry with any other delegate over the same
        // handle using that name.
        return handle.getStateFlow(property.name, defaultValue)
    }
}
