/*
 * Looks up a String intent extra from the host activity for a delegated property and returns it,
 * defaulting to an empty string.
 */
package com.solrebex.moduleuser.ui.login

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class BundleStringLambda3(private val extraName: String?) :
    Lambda<Any>(2), Function2<FragmentActivity?, KProperty<*>, Any> {
        override fun invoke(
                activity: FragmentActivity?,
                property: KProperty<*>
        ): Any {
            // Falls back to the delegated property's name as the intent extra key
            val key = extraName ?: property.name
            // Either read uses a safe cast, so an extra of another type becomes null rather than
            // throwing.
            val extra = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                 activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
            } else {
                 activity?.intent?.getSerializableExtra(key) as? String
            }
            return extra ?: ""
        }

    }
