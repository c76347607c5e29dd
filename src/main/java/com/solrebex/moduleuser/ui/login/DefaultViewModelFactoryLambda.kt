/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * from the activity on each invoke rather than at construction.
 */
package com.solrebex.moduleuser.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }
