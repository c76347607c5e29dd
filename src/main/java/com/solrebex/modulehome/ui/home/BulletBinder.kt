/*
 * Shows the bullet image in the dialog's inflated layout. Tapping the image runs the caller's
 * callback and then dismisses the dialog; the close view only dismisses it.
 */
package com.solrebex.modulehome.ui.home

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solrebex.modulehome.databinding.HomeDialogHomeBulletBinding
import com.kongzue.dialogx.interfaces.OnBindView
import bindingutil.getBinding
import images.loadRadius
import app.savedstate.throttleClick

class BulletBinder(private val bulletImgUrl: String, private val bulletImgClick: () -> Unit, layoutId: Int) :
    OnBindView<CustomDialog>(layoutId) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = v.getBinding<HomeDialogHomeBulletBinding>()
        binding.homeIvBullet.loadRadius(bulletImgUrl, null, 20)
        // The callback runs before dismiss(), so it still fires while the dialog is showing.
        binding.homeIvBullet.throttleClick {
            bulletImgClick.invoke()
            dialog.dismiss()
        }
        binding.homeIvClose.throttleClick { dialog.dismiss() }
    }
}
