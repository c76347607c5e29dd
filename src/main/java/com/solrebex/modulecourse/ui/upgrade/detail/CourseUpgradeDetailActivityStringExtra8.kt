/*
 * Supplies a String intent extra to a delegated property when called with the hosting Activity and
 * the property's reference.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

import android.app.Activity
import android.os.Parcelable
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class CourseUpgradeDetailActivityStringExtra8(val key: String?,
    	val defaultValue: Any?) : Lambda<Any>(2), Function2<Activity?, KProperty<*>, Any> {
      // Reads the intent extra keyed by the given key or the delegated property's name
      override fun invoke(activity: Activity?, it: KProperty<*>): Any {
        val key = this.key ?: it.name
        return if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
          activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
          // Because String does not implement Parcelable, the lookup goes through
          // getSerializableExtra. When that yields nothing usable and defaultValue is null, a
          // NullPointerException is thrown instead of returning null.
          activity?.intent?.getSerializableExtra(key) as? String
        } ?: defaultValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      }
    }
