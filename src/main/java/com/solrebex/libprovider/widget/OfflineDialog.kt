/*
 * A DialogX custom dialog that shows a message with two buttons. Both buttons dismiss the dialog
 * and then run the same clicked callback. The message and callback pass through the constructor
 * into the binder, which applies them when the layout is bound.
 */
package com.solrebex.libprovider.widget

import android.view.View
import androidx.annotation.LayoutRes
import bindingutil.getBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogOfflineBinding
import app.theme.ColorPalette

class OfflineDialog(message: String, clicked: () -> Unit) : CustomDialog() {

    class OfflineDialogBinder(
        private val message: String,
        private val clicked: () -> Unit, @LayoutRes resId: Int
    ) : OnBindView<CustomDialog>(resId) {
        /**
         * The dialog is dismissed before the callback runs. If the dialog reference is null,
         * dismissal is skipped but the callback still runs.
         */
        private fun onPrimaryClick(dialog: CustomDialog?, clicked: () -> Unit, v: View) {
            dialog?.dismiss()
            clicked.invoke()
        }

        private fun onSecondaryClick(dialog: CustomDialog?, clicked: () -> Unit, v: View) {
            dialog?.dismiss()
            clicked.invoke()
        }

        override fun onBind(dialog: CustomDialog?, v: View) {
            val binding = v.getBinding<CommonDialogOfflineBinding>()
            binding.tvOfflineMessage.text = message
            // The cancel and login-again buttons lead to the same outcome, since both helpers run
            // the same steps.
            binding.offlineCancel.setOnClickListener { onPrimaryClick(dialog, clicked, it) }
            binding.offlineLoginAgain.setOnClickListener { onSecondaryClick(dialog, clicked, it) }
        }
    }

    init {
        setMaskColor(ColorPalette.dialogMask)
        // The mask colour and binder are set in init, so the dialog is ready for show with no
        // further setup.
        setCustomView(OfflineDialogBinder(message, clicked, R.layout.common_dialog_offline))
    }
}
