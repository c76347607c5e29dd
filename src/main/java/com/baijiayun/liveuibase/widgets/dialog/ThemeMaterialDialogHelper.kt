/*
 * Provides a themed confirmation dialog for switching between the group room and the parent room.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * Only the confirm button runs onPositiveAction, and this code attaches nothing to cancel.
 */
fun showClassSwitchDialog(
    context: Context,
    routerViewModel: RouterViewModel,
    onPositiveAction: () -> Unit
) {
    // The prompt is chosen by isAllInParentRoom: the group-room question when it is true, the
    // parent-room question otherwise. Confirm and widgets use the theme's product color, and
    // cancel uses the warning color.
    ThemeMaterialDialogBuilder(context)
        .title("")
        .content(
            if (routerViewModel.liveRoom.isAllInParentRoom) R.string.bjy_live_switch_group_room_yes_or_no else R.string.bjy_live_switch_parent_room_yes_or_no
        )
        .positiveText(R.string.base_live_confirm)
        .negativeText(R.string.base_live_cancel)
        .widgetColor(
            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context,
                R.attr.base_theme_live_product_color
            )
        )
        .positiveColor(
            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context,
                R.attr.base_theme_live_product_color
            )
        )
        .negativeColor(ContextCompat.getColor(context, R.color.base_warning_color))
        .onPositive { dialog, which ->
            onPositiveAction.invoke()
            // The action runs before the dialog is dismissed.
            dialog.dismiss()
        }
        .show()
}
