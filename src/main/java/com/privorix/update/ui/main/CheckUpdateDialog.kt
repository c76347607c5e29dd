/*
 * Builds a DialogX dialog showing update text with update and close buttons; onBind fills the
 * description from the constructor string and wires both buttons through throttleClick, each
 * dismissing the dialog.
 */
package com.privorix.update.ui.main

import android.view.View
import bindingutil.getBinding
import com.privorix.jbsd.cc.R
import com.privorix.jbsd.cc.databinding.DialogCheckUpdateBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.theme.ColorPalette
import app.savedstate.throttleClick

class CheckUpdateDialog(
    private val updateDesc: String,        // 更新提示内容
    private val updateClick: () -> Unit    // 更新提交操作
) : CustomDialog() {

    init {
        setMaskColor(ColorPalette.dialogMask)
        setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_check_update) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = v.getBinding<DialogCheckUpdateBinding>()

                binding.descriptionText.text = updateDesc
                binding.updateButton.throttleClick {
                    this@CheckUpdateDialog.dismiss()
                    // Dismissal happens before updateClick, so the dialog is closed even if the
                    // callback throws.
                    updateClick.invoke()
                }
                binding.closeImage.throttleClick {
                    this@CheckUpdateDialog.dismiss()
                }
            }
        })
    }
}
