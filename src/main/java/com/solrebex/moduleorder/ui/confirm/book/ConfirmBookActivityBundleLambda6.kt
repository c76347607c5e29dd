package com.solrebex.moduleorder.ui.confirm.book

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

// Reads the intent extra named by the key (or the property name), falling back to the default value.
class ConfirmBookActivityBundleLambda6(private val key: String?, private val defaultValue: Any?) :
    Function2<Activity?, KProperty<*>, Any?> {
    override operator fun invoke(activity: Activity?, it: KProperty<*>): Any? {
        // An extra that is missing, or is not a String, becomes null here, so the default value is
        // returned; if the default is also null, a NullPointerException is thrown.
        return run {
            val key = this.key ?: it.name
            (if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                // String does not implement Parcelable, so this branch never runs and the extra is
                // always read with getSerializableExtra.
                activity?.let {
                    it.intent?.getParcelableExtra<Parcelable>(key)
                }
            } else {
                activity?.let {
                    it.intent?.getSerializableExtra(key)
                }
            }) as? String
        } ?: defaultValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
