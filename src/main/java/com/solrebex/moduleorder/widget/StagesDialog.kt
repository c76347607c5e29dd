/*
 * Shows a bottom sheet that splits a price into 3, 6 or 12 instalments and reports the chosen
 * count. stagesField carries the choice between the option rows, the layout and the confirm
 * button. awaitSelection wraps the dialog in a coroutine. The confirm callback resumes it with the
 * count as text, and the close button resumes it with a CancellationException through onClose.
 */
package com.solrebex.moduleorder.widget

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import app.savedstate.throttleClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.R
import com.solrebex.moduleorder.databinding.OrderDialogStagesBinding
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.suspendCoroutine
import com.kongzue.dialogx.interfaces.OnBindView
import bindingutil.getBinding

class StagesDialog(
    private val price: String,
    private val callback: ((Int) -> Unit)? = null
) : BottomDialog() {
    companion object {
        // Shows the dialog and suspends until a stage count is confirmed or the dialog is closed
        suspend fun awaitSelection(price: String) = suspendCoroutine<String> { continuation ->
            val dialog = StagesDialog(price) { value ->
                continuation.resume(value.toString())
            }
            // onClose is private but reachable here because the companion sits in the same class;
            // only the close button invokes it, never the confirm path.
            dialog.onClose = {
                continuation.resumeWithException(CancellationException("Stage selection closed"))
            }
            dialog.show()
        }
    }

    /**
     * Starts at 3, so confirming without a tap reports 3.
     */
    val stagesField: ObservableInt by lazy {
        ObservableInt(3)
    }

    private var onClose: (() -> Unit)? = null

    init {
        setBackgroundColorRes(R.color.common_white)
        setRadius(15.dpToPx().toFloat())

        setCustomView(
            object : OnBindView<BottomDialog>(com.solrebex.moduleorder.R.layout.order_dialog_stages) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    if (dialog.dialogImpl.txtDialogTitle != null) {
                        (dialog.dialogImpl.txtDialogTitle.parent as ViewGroup).removeView(dialog.dialogImpl.txtDialogTitle)
                    }
                    val binding = v.getBinding<OrderDialogStagesBinding>()

                    binding.setStage(stagesField)
                    binding.orderTvPrice.text = price
                    // price must parse as a float or toFloat throws; for "300" this line gives
                    // "100.00x3期", always with two decimals.
                    binding.orderTvStages3.text = "${String.format("%.2f", price.toFloat() / 3)}x3期"
                    binding.orderTvStages6.text = "${String.format("%.2f", price.toFloat() / 6)}x6期"
                    binding.orderTvStages12.text = "${String.format("%.2f", price.toFloat() / 12)}x12期"

                    binding.orderIvClose.throttleClick {
                        onClose?.invoke()
                        // Clearing the hook after use keeps a repeat close tap from resuming the
                        // continuation a second time.
                        onClose = null
                        dialog.dismiss()
                    }

                    binding.orderLlStages3.throttleClick {
                        stagesField.set(3)
                    }

                    binding.orderLlStages6.throttleClick {
                        stagesField.set(6)
                    }

                    binding.orderLlStages12.throttleClick {
                        stagesField.set(12)
                    }

                    // Passes the count before dismissing; through awaitSelection's callback a
                    // choice of 6 resumes the caller with "6".
                    binding.orderSlPayNow.throttleClick {
                        callback?.invoke(stagesField.get())
                        this@StagesDialog.dismiss()
                    }
                }
            }
        )
    }
}
