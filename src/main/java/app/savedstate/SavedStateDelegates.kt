package app.savedstate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

/**
 * Shortcut method which returns property delegate
 * which is used to store property in SavedState
 *
 * Available delegates:
 * * savedStateProperty - delegate which is used to store value in SavedState
 * * liveDataProperty - delegate which is used to get live LiveData object
 *   associated with current Saved State
 * * stateFlowProperty - delegate which is used to get StateFlow object
 *   associated with current Saved State
 */
fun <V> SavedStateHandle.savedStateProperty(
    defaultValue: V? = null,
    key: String? = null
): ReadWriteProperty<Any, V?> {
    // The delegate type is V?, so reads may give null when nothing is saved and no default is
    // given.
    return SavedStateDelegate(this, defaultValue, key)
}

/**
 * Shortcut method which returns property delegate
 * which is used to get live [LiveData] associated with current Saved State
 */
fun <V> SavedStateHandle.liveDataProperty(defaultValue: V): ReadOnlyProperty<Any, MutableLiveData<V>> {
    // The key is always the property name; renaming the property loses previously saved state.
    return LiveDataDelegate(this, defaultValue)
}

/**
 * Shortcut method which returns property read-only delegate
 * which is used to get [StateFlow] associated with current Saved State
 */
fun <V> SavedStateHandle.stateFlowProperty(defaultValue: V): ReadOnlyProperty<Any, StateFlow<V>> {
    // Like the LiveData variant, keyed only by property name with no key override.
    return StateFlowDelegate(this, defaultValue)
}
