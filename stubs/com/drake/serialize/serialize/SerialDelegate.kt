// Stand-in for drake Serialize's serial() property delegate (MMKV-backed in the library),
// written from the app's callers: each property is kept under its name in the application's
// SharedPreferences file named by the owner's @SerializeConfig, so it survives a restart.
// Strings, numbers and booleans are stored as such, other values as serialized Java objects.
package com.drake.serialize.serialize

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.drake.serialize.serialize.annotation.SerializeConfig
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

inline fun <reified V> serial(default: V, name: String? = null): ReadWriteProperty<Any, V> =
    SerialDelegate(default, V::class.java, name)

class SerialDelegate<V>(
    private val default: V,
    private val clazz: Class<*>,
    private val name: String?
) : ReadWriteProperty<Any, V> {

    private fun store(thisRef: Any): SharedPreferences {
        val id = thisRef.javaClass.getAnnotation(SerializeConfig::class.java)?.mmapID ?: "default"
        return application().getSharedPreferences(id, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        val prefs = store(thisRef)
        val key = name ?: property.name
        if (!prefs.contains(key)) return default
        return when (clazz) {
            java.lang.String::class.java -> prefs.getString(key, null)
            java.lang.Boolean::class.java -> prefs.getBoolean(key, false)
            java.lang.Integer::class.java -> prefs.getInt(key, 0)
            java.lang.Long::class.java -> prefs.getLong(key, 0)
            java.lang.Float::class.java -> prefs.getFloat(key, 0f)
            else -> ObjectInputStream(ByteArrayInputStream(Base64.decode(prefs.getString(key, ""), 0))).readObject()
        } as V
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        val key = name ?: property.name
        store(thisRef).edit().apply {
            when (value) {
                null -> remove(key)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, Base64.encodeToString(
                    ByteArrayOutputStream().also { ObjectOutputStream(it).use { o -> o.writeObject(value as Serializable) } }.toByteArray(), 0))
            }
        }.commit()
    }

    private fun application(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
