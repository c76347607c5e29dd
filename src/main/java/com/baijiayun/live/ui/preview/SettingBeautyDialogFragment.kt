/*
 * Drawer dialog that shows the beauty settings page, built with newInstance(true) and given the
 * router view model looked up from this dialog.
 */
package com.baijiayun.live.ui.preview

import android.os.Bundle
import com.baijiayun.liveuibase.utils.getRouterViewModel
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingBeautyFragment

class SettingBeautyDialogFragment : PreviewSettingDialogFragment() {
    companion object {
        fun newInstance() = SettingBeautyDialogFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * A new page instance is built each time this is called.
     */
    override fun getSettingFragment(): BaseSettingFragment =
        SettingBeautyFragment.newInstance(true).apply { routerViewModel = this@SettingBeautyDialogFragment.getRouterViewModel() }
}
