package com.solrebex.moduleorder.ui.confirm.book

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * 从 Activity 的 Intent 中读取字符串 extra 的委托。
 *
 * @param key Intent中用于标识字符串对象的键。如果为空，则使用属性名作为键。
 * @param defaultValue 如果没有找到对应键的值时，返回的默认值。
 */
class ExtraStringDelegate10(private val key: String?, private val defaultValue: String?) :
    Function2<Activity?, KProperty<*>, String> {
    /**
     * String is not Parcelable, so the check is always false and the extra is always read as
     * Serializable. A missing key or non-String value falls back to defaultValue; a null default
     * makes the cast throw.
     */
    override fun invoke(activity: Activity?, property: KProperty<*>): String {
        val newKey = key ?: property.name
        // 根据目标类型是否为Parcelable选择读取方式。
        val result = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            // 从Intent中获取可能的对象，并尝试将其强制转化为String类型。
            activity?.intent?.getParcelableExtra<Parcelable>(newKey) as? String
        } else {
            // 获取Serializable类型的额外数据，并尝试将其转换为目标类型。
            activity?.intent?.getSerializableExtra(newKey) as? String
        }
        // 未取到时返回默认值，默认值为空则抛出异常。
        return result ?: this.defaultValue as String
    }
}
