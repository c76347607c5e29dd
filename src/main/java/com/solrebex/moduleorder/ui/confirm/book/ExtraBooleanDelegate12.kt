package com.solrebex.moduleorder.ui.confirm.book

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * 从 Activity 的 Intent 中读取布尔 extra 的委托。
 *
 * @param key Intent中用于标识布尔值的键。如果为空，则使用属性名作为键。
 * @param defaultValue 如果没有找到对应键的值时，返回的默认布尔值。
 */
class ExtraBooleanDelegate12(private val key: String?, private val defaultValue: Boolean?) :
    Function2<Activity?, KProperty<*>, Boolean> {
    /**
     * The boxed Boolean type is not Parcelable, so the Serializable branch is always taken. A
     * missing key or non-Boolean value falls back to defaultValue; a null default makes the cast
     * throw rather than return false.
     */
    override fun invoke(activity: Activity?, property: KProperty<*>): Boolean {
        val newKey = key ?: property.name // 如果提供的键值为空，则使用属性名作为默认的键名。
        // 根据目标类型是否为Parcelable选择读取方式。
        val result = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            // 从Intent中获取可能对应的布尔值，并尝试将其强制转换为Boolean类型。
            activity?.intent?.getParcelableExtra<Parcelable>(newKey) as? Boolean
        } else {
            // 获取Serializable类型的额外数据，并尝试将其转换为布尔类型。
            activity?.intent?.getSerializableExtra(newKey) as? Boolean
        }
        // 返回找到的布尔值或默认值。
        return result ?: this.defaultValue as Boolean
    }
}
