/*
 * Returns the activity's default view-model factory on each invoke, so the property is read at
 * call time rather than captured when this producer is built.
 */
package com.solrebex.modulestudy.ui.download_manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName", "RedundantVisibilityModifier")
internal class `DownloadManageActivityViewModelFactoryProducer`(
    private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
