/*
 * Drawer dialog for the camera settings page, which grows wider as the live room offers more
 * resolutions.
 */
package com.baijiayun.live.ui.preview

import android.os.Bundle
import com.baijiayun.liveuibase.utils.getResolutionList
import com.baijiayun.liveuibase.utils.getRouterViewModel
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingCameraFragment

class SettingCameraDialogFragment : PreviewSettingDialogFragment() {
    companion object {
        fun newInstance() = SettingCameraDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getSettingFragment(): BaseSettingFragment =
        SettingCameraFragment().apply { routerViewModel = this@SettingCameraDialogFragment.getRouterViewModel() }

    override fun realWindowWidth(): Int {
        // Throws if no router view model is found, so this must only run while one is available.
        val size = getResolutionList(getRouterViewModel()!!.liveRoom).size
        return when {
            // Each resolution beyond two adds 15 dp. With 4 resolutions the width is 300 + 2 * 15
            // = 330 dp; with 2 or fewer it stays at 300.
            size > 2 -> super.realWindowWidth() + (size - 2) * 15
            else -> super.realWindowWidth()
        }
    }
}
