/*
 * Resolves a delegated property's value from the host activity's intent extras as a String, with
 * an empty string as its default.
 */
package com.solrebex.moduleuser.ui.login

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class BundleStringLambda4(private val extraName: String?) :
        Lambda<Any>(2), Function2<FragmentActivity?, KProperty<*>, Any> {
    override fun invoke(
            activity: FragmentActivity?,
            property: KProperty<*>
    ): Any {
        // Falls back to the delegated property's name as the intent extra key
        val key = extraName ?: property.name
        val extra = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String
        }
        // A null activity, an absent key or a non-String value all reach this empty-string
        // default.
        return extra ?: ""
    }

}
