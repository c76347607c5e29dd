/*
 * Shows a bottom sheet built from the order_dialog_cancel_order layout and reports which of two
 * buttons was tapped through an optional callback. The library calls onBind once the view exists.
 * There the default title is removed and three buttons are wired, each of which dismisses the
 * dialog.
 */
package com.solrebex.moduleorder.widget

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import app.savedstate.throttleClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.R
import com.solrebex.moduleorder.databinding.OrderDialogCancelOrderBinding
import com.kongzue.dialogx.interfaces.OnBindView
import bindingutil.getBinding

class CancelOrderDialog(
    private val callback: ((Boolean) -> Unit)? = null
) : BottomDialog() {
    val valueField: ObservableField<String> by lazy {
        ObservableField("0")
    }

    init {
        setBackgroundColorRes(R.color.common_white)
        setRadius(15.dpToPx().toFloat())

        setCustomView(
            object : OnBindView<BottomDialog>(com.solrebex.moduleorder.R.layout.order_dialog_cancel_order) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    // Removes the library's built-in title view from its parent so only the custom
                    // layout shows; the null check skips this when no title view exists.
                    if (dialog.dialogImpl.txtDialogTitle != null) {
                        (dialog.dialogImpl.txtDialogTitle.parent as ViewGroup).removeView(dialog.dialogImpl.txtDialogTitle)
                    }
                    val binding = v.getBinding<OrderDialogCancelOrderBinding>()

                    // Closing calls no callback, so the caller hears nothing on this path.
                    binding.orderIvClose.throttleClick {
                        dialog.dismiss()
                    }

                    // Invokes the callback before dismissing, passing false here and true for
                    // orderSlCancel below.
                    binding.orderSlPay.throttleClick {
                        callback?.invoke(false)
                        dialog.dismiss()
                    }

                    binding.orderSlCancel.throttleClick {
                        callback?.invoke(true)
                        dialog.dismiss()
                    }
                }
            }
        )
    }
}
