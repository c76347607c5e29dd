/*
 * Lets the user pick web cache and downloaded videos to clear, then clears the chosen ones and
 * refreshes the shown sizes. Taps flip boolean flags in the view model bound to the layout. The
 * clear button reads those flags inside a dialog scope, then calls initData to re-read both sizes.
 */
package com.solrebex.moduleuser.ui.clear_cache

import android.text.format.Formatter
import androidx.activity.viewModels
import app.theme.ColorPalette
import com.drake.engine.utils.onClick
import app.savedstate.throttleClick
import com.drake.net.utils.scopeDialog
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.ColorSpan
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityClearCacheBinding
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import spi.LivingRoomService

/**
 * 清理缓存页面
 */
@AndroidEntryPoint
class ClearCacheActivity :
    Hilt_ClearCacheActivity<UserActivityClearCacheBinding>(R.layout.user_activity_clear_cache) {
    private val viewModel: ClearCacheViewModel by viewModels()

    override fun initView() {
        binding.viewModel = viewModel
        // Colors the matching literal red inside the label's existing text.
        binding.cacheSizeTextView.text = binding.cacheSizeTextView.text.replaceSpan("\uff08\u8c28\u614e\uff09") {
            ColorSpan(
                ColorPalette.red
            )
        }
        binding.userFlCleanWeb.onClick {
            // A null flag stays null here, so neither this tap nor the clear button acts on it
            // until the view model sets it.
            viewModel.cleanWeb.value = viewModel.cleanWeb.value?.not()
        }
        binding.userFlCleanVideo.onClick {
            viewModel.cleanDownloadVideo.value = viewModel.cleanDownloadVideo.value?.not()
        }
        binding.userSlClean.throttleClick {
            scopeDialog {
                if (viewModel.cleanWeb.value == true)
                    // Clearing web cache only sets the stored size to zero.
                    AppConfig.webCacheSize = 0L
                if (viewModel.cleanDownloadVideo.value == true) {
                    // When the service cannot be found, the delete is skipped.
                    service<LivingRoomService>()?.deleteAllDownloadVideo(applicationContext)
                }
                // Re-reads both sizes so the labels show the values after clearing.
                initData()
            }
        }
    }

    override fun initData() {
        binding.clearTextView.text =
            Formatter.formatShortFileSize(applicationContext, AppConfig.webCacheSize)
        binding.titleTextView.text =
            service<LivingRoomService>()?.getAllDownloadSizeStr(applicationContext)
    }

}
