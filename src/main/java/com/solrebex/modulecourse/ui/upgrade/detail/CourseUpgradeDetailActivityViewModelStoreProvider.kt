/*
 * Supplies the ViewModelStore that scopes ViewModels to the given ComponentActivity, read from the
 * activity on each invocation.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class CourseUpgradeDetailActivityViewModelStoreProvider(val activity: ComponentActivity) :
      Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
      override fun invoke(): ViewModelStore = activity.viewModelStore
    }
