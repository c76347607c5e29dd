/*
 * Returns the given activity's ViewModelStore, looking it up on every invocation rather than
 * capturing it when this object is built.
 */
package com.solrebex.moduleuser.ui.setting_push

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class SettingPushActivityViewModelStoreLambda(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
