package com.solrebex.moduleorder.ui.confirm.course

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * 布尔延迟绑定
 */
class BooleanBundleDelegate13(
    val fallbackName: String?,
    val default: Any?
) :
    (Activity?, KProperty<*>) -> Any {
    /**
     * Looks the extra up under fallbackName, or the property name when that is null.
     */
    override fun invoke(activity: Activity?, property: KProperty<*>): Any {
        val name = fallbackName ?: property.name
        // java.lang.Boolean is not Parcelable, so this test is always false and the Serializable
        // branch runs.
        return if (Parcelable::class.java.isAssignableFrom(java.lang.Boolean::class.java)) {
            (activity?.intent?.getParcelableExtra<Parcelable>(name) as? Boolean).let {
                if (it == null) {
                    if (default == null) throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
                    default
                } else it
            }
        } else {
            (activity?.intent?.getSerializableExtra(name) as? Boolean).let {
                // A missing or non-Boolean extra falls back to default; if default is also null,
                // throws like a failed non-null cast.
                if (it == null) {
                    if (default == null) throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
                    default
                } else it
            }
        }
    }
}
