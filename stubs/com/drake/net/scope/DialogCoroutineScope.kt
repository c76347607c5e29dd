// Stand-in for drake Net's DialogCoroutineScope, written from the app's callers: shows a loading
// dialog while the block runs; cancelling the dialog cancels the block.
package com.drake.net.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DialogCoroutineScope(
    val activity: FragmentActivity,
    var dialog: Dialog? = null,
    val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(activity, dispatcher = dispatcher) {

    override fun start() {
        val dialog = dialog ?: NetConfig.dialogFactory?.onCreate(activity) ?: return
        this.dialog = dialog
        dialog.setOnDismissListener { cancel() }
        dialog.setCancelable(cancelable)
        dialog.show()
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
    }
}
