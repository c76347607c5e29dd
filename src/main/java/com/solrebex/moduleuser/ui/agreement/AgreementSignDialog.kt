/*
 * A DialogX custom dialog collects a name and a phone number, checks them, and then hands both to
 * a caller-supplied callback. The view is bound once in init, where the close and commit buttons
 * get throttled click handlers. Callers chain setOnConfirmListener before showing the dialog so
 * the commit button has a target.
 */
package com.solrebex.moduleuser.ui.agreement

import android.view.View
import bindingutil.getBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserDialogAgreementSignBinding
import app.savedstate.throttleClick
import com.kongzue.dialogx.interfaces.OnBindView
import app.theme.ColorPalette

class AgreementSignDialog : CustomDialog() {

    /**
     * Holds the name and phone from the most recent setOnConfirmListener call; it stays null until
     * one is set.
     */
    private var confirmListener: ((String, String) -> Unit)? = null

    init {
        setMaskColor(ColorPalette.dialogMask)
        setCustomView(object : OnBindView<CustomDialog>(R.layout.user_dialog_agreement_sign) {
            override fun onBind(
                dialog: CustomDialog,
                v: View
            ) {
                val binding = v.getBinding<UserDialogAgreementSignBinding>()

                binding.userIvClose.throttleClick {
                    dismiss()
                }

                binding.userSlAgreementSignCommit.throttleClick {

                    val name = binding.nameEditText.text.toString()
                    val phone = binding.phoneEditText.text.toString()

                    // Either field empty shows a toast and returns, keeping the dialog open so the
                    // user can correct it.
                    if (name.isEmpty() || phone.isEmpty()) {
                        com.drake.tooltip.toast("输入框不能为空")
                        return@throttleClick
                    }
                    // Only the character count is checked, so a 10-digit entry stops here while
                    // any 11-character entry passes.
                    if (phone.length != 11) {
                        com.drake.tooltip.toast("手机号需要11位")
                        return@throttleClick
                    }

                    // With no listener set, the valid input is dropped and the dialog still
                    // closes.
                    confirmListener?.invoke(name, phone)
                    dismiss()

                }

            }

        })

    }

    /**
     * Returns the dialog itself so the call can be chained; a second call replaces the first
     * listener.
     */
    fun setOnConfirmListener(l: (String, String) -> Unit): AgreementSignDialog {
        confirmListener = l
        return this
    }

}
