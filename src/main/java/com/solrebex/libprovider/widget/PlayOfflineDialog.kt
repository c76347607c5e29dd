/*
 * Works like OfflineDialog with a message and two buttons that each dismiss and then run one
 * callback. It differs in two ways: it is set not cancelable, and its binder holds the dialog
 * itself and reads clickAction from it instead of capturing the callback directly.
 */
package com.solrebex.libprovider.widget

import android.view.View
import androidx.annotation.LayoutRes
import bindingutil.getBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogPlayOfflineBinding
import app.theme.ColorPalette

class PlayOfflineDialog(message: String, clicked: () -> Unit) : CustomDialog() {

    /**
     * clickAction is declared before the init block, so it is already set when init hands `this`
     * to the binder.
     */
    val clickAction = clicked

    class PlayOfflineDialogBinder(
        private val message: String,
        private val playDialog: PlayOfflineDialog,
        @LayoutRes resId: Int
    ) : OnBindView<CustomDialog>(resId) {
        /**
         * The dialog is dismissed before clickAction runs. A null dialog skips the dismissal, but
         * the action still runs.
         */
        private fun onPrimaryClick(dialog: CustomDialog?, playDialog: PlayOfflineDialog, v: View) {
            dialog?.dismiss()
            playDialog.clickAction.invoke()
        }

        private fun onSecondaryClick(dialog: CustomDialog?, playDialog: PlayOfflineDialog, v: View) {
            dialog?.dismiss()
            playDialog.clickAction.invoke()
        }

        override fun onBind(dialog: CustomDialog?, v: View) {
            val binding = v.getBinding<CommonDialogPlayOfflineBinding>()
            binding.tvOfflineMessage.text = message
            // Both buttons call helpers with identical bodies, so either one dismisses the dialog
            // and runs clickAction.
            binding.offlineCancel.setOnClickListener { onPrimaryClick(dialog, playDialog, it) }
            binding.offlineLoginAgain.setOnClickListener { onSecondaryClick(dialog, playDialog, it) }
        }
    }

    init {
        setMaskColor(ColorPalette.dialogMask)
        // Unlike OfflineDialog, this dialog is marked not cancelable.
        setCancelable(false)
        setCustomView(PlayOfflineDialogBinder(message, this, R.layout.common_dialog_play_offline))
    }
}
