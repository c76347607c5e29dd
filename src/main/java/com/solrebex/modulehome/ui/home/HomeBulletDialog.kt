package com.solrebex.modulehome.ui.home

import cb.DialogStyles
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solrebex.modulehome.R

class HomeBulletDialog(
    bulletImgUrl: String,
    bulletImgClick: () -> Unit
) : CustomDialog() {

    /**
     * The style is applied before the binder is attached; the binder inflates
     * home_dialog_home_bullet when the dialog is shown.
     */
    init {
        this.p2(DialogStyles.default())
        val bulletBinder = BulletBinder(bulletImgUrl, bulletImgClick, R.layout.home_dialog_home_bullet)
        this.f2(bulletBinder)
    }

}
