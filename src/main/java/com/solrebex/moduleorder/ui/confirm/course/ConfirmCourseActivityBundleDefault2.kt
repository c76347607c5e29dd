package com.solrebex.moduleorder.ui.confirm.course

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty
import kotlin.jvm.internal.Lambda

/**
 * Reads a String extra from the activity's intent for a delegated property, keyed by the explicit
 * key or else the property name. A null activity or intent reads as missing.
 */
class ConfirmCourseActivityBundleDefault2(private val key: String?,
                                          private val defaultValue: Any?) : Lambda<Any?>(2),
    Function2<Activity?, KProperty<*>, Any?> {
    override fun invoke(t: Activity?, it: KProperty<*>): Any? {
        // Falls back to the property name when no explicit key was given
        val key =
this.key ?: it.name
        val r = if(Parcelable::class.java.isAssignableFrom(String::class.java)) {
            t?.intent?.getParcelableExtra<Parcelable?>(key) as? String
        } else {
            t?.intent?.getSerializableExtra(key) as? String
        }
        // A missing or non-String extra yields defaultValue, which is returned unchecked. Only
        // when both are null does this throw.
        return r ?: defaultValue ?: throw NullPointerException(
        "null cannot be cast to non-null type kotlin.String")
        }
        }
