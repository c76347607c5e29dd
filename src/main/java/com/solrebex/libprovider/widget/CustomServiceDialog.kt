/*
 * Builds a DialogX custom dialog with two entries, consultation and after-sales. Each entry routes
 * to the "web/web" page with its own fixed webUrl and then dismisses the dialog. The init block
 * sets the mask colour and binds the layout before any show call. In the companion, show wraps
 * construction and display, while openService jumps straight to the consultation page without any
 * dialog.
 */
package com.solrebex.libprovider.widget

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import bindingutil.getBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogCustomServiceBinding
import com.xiaojinzi.component.impl.Router
import app.savedstate.throttleClick
import app.theme.ColorPalette

class CustomServiceDialog : CustomDialog() {

    /**
     * The binder gets the view binding from the inflated root and wires both entries to throttled
     * clicks.
     */
    class ServiceDialogBinder(@LayoutRes resId: Int) : OnBindView<CustomDialog>(resId) {

        private fun onConsultClick(dialog: CustomDialog, v: View) {
            // The router uses the clicked view's context. The dialog is dismissed only after
            // forward has been called.
            Router.with(v.context)
                .hostAndPath("web/web")
                .putString(
                    "webUrl",
                    "https://pg-chatn7.bjmantis.net/chat/t1/chat.html?mcid=YOUR_MCID&mpid=YOUR_CONSULT_MPID"
                )
                .forward()
            dialog.dismiss()
        }

        private fun onAfterSalesClick(dialog: CustomDialog, v: View) {
            Router.with(v.context)
                .hostAndPath("web/web")
                .putString(
                    "webUrl",
                    "https://pg-chatn7.bjmantis.net/chat/t1/chat.html?mcid=YOUR_MCID&mpid=YOUR_AFTER_SALES_MPID"
                )
                .forward()
            dialog.dismiss()
        }

        override fun onBind(dialog: CustomDialog, v: View) {
            val binding = v.getBinding<CommonDialogCustomServiceBinding>()
            // Inside throttleClick the receiver `this` is the clicked view, and it is passed on as
            // the routing context.
            binding.commonSlCustomServiceConsult.throttleClick {
                onConsultClick(dialog, this)
            }

            binding.commonSlCustomServiceAfterSales.throttleClick {
                onAfterSalesClick(dialog, this)
            }
        }
    }

    companion object {
        /** Shows the dialog over [act]. */
        fun show(act: Activity) {
            CustomServiceDialog().show(act)
        }

        /**
         * This sends the same webUrl as onConsultClick but needs no dialog instance, so nothing is
         * dismissed.
         */
        fun openService(act: FragmentActivity) {
            Router.with(act)
                .hostAndPath("web/web")
                .putString(
                    "webUrl",
                    "https://pg-chatn7.bjmantis.net/chat/t1/chat.html?mcid=YOUR_MCID&mpid=YOUR_CONSULT_MPID"
                )
                .forward()
        }
    }

    init {
        // The mask and custom view are set in init so that both companion show paths display a
        // fully configured dialog.
        setMaskColor(ColorPalette.dialogMask)
        setCustomView(ServiceDialogBinder(R.layout.common_dialog_custom_service))
    }
}
