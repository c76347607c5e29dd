/*
 * Shows a bottom sheet for picking one of three payment options and hands the picked code to an
 * optional callback. The option frames and the confirm button share selectedField. Each option tap
 * overwrites it and confirming reads it, so the last tap wins.
 */
package com.solrebex.moduleorder.widget

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import app.savedstate.throttleClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.R
import com.solrebex.moduleorder.databinding.OrderDialogPayTypeBinding
import com.kongzue.dialogx.interfaces.OnBindView
import bindingutil.getBinding

class PayTypeDialog(
    private val price: String,
    private val callback: ((String) -> Unit)? = null
) : BottomDialog() {
    /**
     * Holds "0", "1" or "2" and starts at "0", so confirming without any tap yields "0".
     */
    private val selectedField: ObservableField<String> by lazy {
        ObservableField("0")
    }

    init {
        setBackgroundColorRes(R.color.common_gray_EFEFF4)
        setRadius(15.dpToPx().toFloat())

        setCustomView(
            object : OnBindView<BottomDialog>(com.solrebex.moduleorder.R.layout.order_dialog_pay_type) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    if (dialog.dialogImpl.txtDialogTitle != null) {
                        (dialog.dialogImpl.txtDialogTitle.parent as ViewGroup).removeView(dialog.dialogImpl.txtDialogTitle)
                    }
                    val binding = v.getBinding<OrderDialogPayTypeBinding>()

                    // Passes the same observable to the layout binding, so the binding is notified
                    // of every later set without rebinding.
                    binding.setPayType(selectedField)
                    // The price is shown exactly as given, with no parsing or formatting.
                    binding.tvPrice.text = price

                    binding.orderIvClose.throttleClick {
                        dialog.dismiss()
                    }

                    binding.orderFlPayWechat.throttleClick {
                        selectedField.set("0")
                    }

                    binding.orderFlPayAli.throttleClick {
                        selectedField.set("1")
                    }

                    binding.orderFlPayAliFq.throttleClick {
                        selectedField.set("2")
                    }

                    // Dismisses first, then passes the current code; the !! holds because only
                    // non-null strings are ever set.
                    binding.orderSlPayNow.throttleClick {
                        dialog.dismiss()
                        callback?.invoke(selectedField.get()!!)
                    }
                }
            }
        )
    }
}
