/*
 * Builds the CreationExtras for the download screen's view model and falls back to the activity's
 * defaults when no extras producer is supplied.
 */
package com.solrebex.modulestudy.ui.download_manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName", "RedundantVisibilityModifier")
internal class `DownloadManageActivityViewModelExtras`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A null result can only come from a missing producer, because the producer's own return
        // type is non-null.
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
