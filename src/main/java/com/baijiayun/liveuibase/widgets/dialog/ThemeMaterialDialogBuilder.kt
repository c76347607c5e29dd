package com.baijiayun.liveuibase.widgets.dialog

import android.content.Context
import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R

/**
 * A dialog builder in the room's theme: the buttons in the theme's product colour unless a caller
 * sets another.
 */
class ThemeMaterialDialogBuilder(context: Context) : MaterialDialog.Builder(context) {
    init {
        // Set in init, so a caller's positiveColor, negativeColor or widgetColor afterwards
        // overrides these.
        val productColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)
        positiveColor(productColor)
        negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color))
        // Widgets such as checkboxes and progress bars take the product colour too.
        widgetColor(productColor)
    }
}
