/*
 * Produces the CreationExtras for creating a ViewModel. It uses the caller's producer result when
 * that is non-null, and otherwise the activity's default creation extras.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CourseUpgradeDetailActivityViewModelExtrasProvider(val extrasProducer:
        Function0<CreationExtras?>?, val activity: ComponentActivity) : Lambda<CreationExtras>(0),
      Function0<CreationExtras> {
      override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
              activity.defaultViewModelCreationExtras
    }
