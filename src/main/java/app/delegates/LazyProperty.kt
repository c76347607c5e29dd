package app.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Делегат, который при первом чтении вычисляет значение через [block] и запоминает его;
 * присваивание свойства заменяет запомненное значение.
 */
fun <T, V> lazyProperty(owner: T, block: (T, KProperty<*>) -> V): ReadWriteProperty<T, V> {
    // Reads and writes share one lock on this object, so two first readers do not both run block;
    // a null result is not remembered and block runs again.
    return object : ReadWriteProperty<T, V> {
        @Volatile
        private var value: V? = null

        override fun getValue(t: T, property: KProperty<*>): V {
            return synchronized(this) {
                value ?: block(t, property).also { value = it }
            }
        }

        override fun setValue(t: T, property: KProperty<*>, v: V) {
            return synchronized(this) {
                value = v
            }
        }
    }
}
