package com.solrebex.libprovider.widget

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import bindingutil.getBinding
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogShareBinding
import com.kongzue.dialogx.interfaces.OnBindView
import app.savedstate.throttleClick

/**
 * 分享弹窗：朋友圈回调 0，微信好友回调 1
 *
 */

class ShareDialog(private val shareListener: (Int) -> Unit) : BottomDialog() {


    init {
        setBackgroundColorRes(R.color.common_white)
        setRadius(com.solrebex.libbase.utils.dpToPx(15).toFloat())
        setCustomView(object :
            OnBindView<BottomDialog>(R.layout.common_dialog_share) {
            override fun onBind(dialog: BottomDialog, v: View) {
                // If the dialog's title view is still attached to a parent, it is detached before
                // this layout is bound, since a view can have only one parent.
                if (dialog.dialogImpl.txtDialogTitle != null) {
                    val parent: ViewParent = dialog.dialogImpl.txtDialogTitle.parent
                    (parent as ViewGroup).removeView(dialog.dialogImpl.txtDialogTitle)
                }
                v.getBinding<CommonDialogShareBinding>().apply {
                    commonIvClose.throttleClick { dialog.dismiss() }
                    // The callback runs before dismiss() is called on the dialog, so the listener sees
                    // the choice first.
                    commonIvSharePyq.throttleClick {
                        shareListener.invoke(0)
                        dialog.dismiss()
                    }
                    commonIvShareWx.throttleClick {
                        shareListener.invoke(1)
                        dialog.dismiss()
                    }
                }
            }
        })
    }


}
