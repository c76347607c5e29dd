/*
 * Supplies the ViewModelProvider.Factory for a ViewModel lookup by returning the activity's
 * default factory, which is read each time the function is invoked.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CourseUpgradeDetailActivityViewModelFactoryProvider(val activity: ComponentActivity) :
      Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
      override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }
