/*
 * Returns the activity's ViewModelStore on each invoke and reads the property at call time instead
 * of holding a reference taken at construction.
 */
package com.solrebex.modulestudy.ui.download_manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName", "RedundantVisibilityModifier")
internal class `DownloadManageActivityViewModelStoreProducer`(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
