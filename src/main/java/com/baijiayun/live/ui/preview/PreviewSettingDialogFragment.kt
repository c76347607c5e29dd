/*
 * Base for a settings drawer dialog that shows one settings page. Each subclass supplies the page
 * through getSettingFragment and can widen the drawer through realWindowWidth. When the view is
 * created, the layout is bound, the title bar is hidden, the subclass page is put in the container
 * and the close icon dismisses the dialog. setWindowParams sizes the window to realWindowWidth dp
 * at full height and pins it to the end edge. onStart gives it a themed background rounded only on
 * its two left corners.
 */
package com.baijiayun.live.ui.preview

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.databinding.BjyFragmentSettingPreviewDialogBinding
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment

abstract class PreviewSettingDialogFragment : BaseDialogFragment() {
    private var _binding: BjyFragmentSettingPreviewDialogBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun getLayoutId() = R.layout.bjy_fragment_setting_preview_dialog

    override fun init(bundle: Bundle?, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep a reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(
            DrawableBuilder()
                .rectangle()
                .solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        com.baijiayun.liveuibase.R.attr.base_theme_window_bg_color
                    )
                )
                .topLeftRadius(4.dp)
                .bottomLeftRadius(4.dp)
                .build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyFragmentSettingPreviewDialogBinding.bind(contentView)

        hideTitleBar()
        childFragmentManager.beginTransaction().replace(binding.settingContainer.id, getSettingFragment()).commitAllowingStateLoss()
        binding.closeIv.setOnClickListener { dismissAllowingStateLoss() }
    }

    abstract fun getSettingFragment(): BaseSettingFragment

    open fun realWindowWidth() = 300

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = realWindowWidth().dp
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.END
    }

}
