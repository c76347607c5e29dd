/*
 * Reads a string fragment argument, keyed by the given key or else by the property name.
 */
package com.solrebex.modulecourse.ui.home.item

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlin.reflect.KProperty

class ArgumentStringReader(
    private val key: String?,
    private val defaultValue: Any?
) : (Fragment?, KProperty<*>) -> Any? {

    /**
     * A null fragment, missing arguments or a non-String value all yield the default value,
     * returned as is; without a default it throws NullPointerException.
     */
    override fun invoke(fragment: Fragment?, it: KProperty<*>): Any? {
        // Falls back to the property name when no explicit key was given
        val key = key ?: it.name
        return if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            fragment?.arguments?.getParcelable<Parcelable>(key) as? String
        } else {
            fragment?.arguments?.getSerializable(key) as? String
        } ?: (defaultValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"))
    }
}
