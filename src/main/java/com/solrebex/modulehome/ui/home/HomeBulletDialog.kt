package com.solrebex.modulehome.ui.home

import app.theme.ColorPalette
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solrebex.modulehome.R

class HomeBulletDialog(
    bulletImgUrl: String,
    bulletImgClick: () -> Unit
) : CustomDialog() {

    /**
     * The mask colour is set before the binder is attached; the binder inflates
     * home_dialog_home_bullet when the dialog is shown.
     */
    init {
        this.setMaskColor(ColorPalette.dialogMask)
        val bulletBinder = BulletBinder(bulletImgUrl, bulletImgClick, R.layout.home_dialog_home_bullet)
        this.setCustomView(bulletBinder)
    }

}
