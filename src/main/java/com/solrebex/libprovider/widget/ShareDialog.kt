package com.solrebex.libprovider.widget

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import bindingutil.getBinding
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogShareBinding
import na.n_2
import app.savedstate.throttleClick

/**
 * 分享弹窗：朋友圈回调 0，微信好友回调 1
 *
 */

class ShareDialog(private val shareListener: (Int) -> Unit) : BottomDialog() {


    init {
        k2(R.color.common_white)
        Y2(com.solrebex.libbase.utils.dpToPx(15))
        w2(object :
            n_2<BottomDialog>(R.layout.common_dialog_share) {
            override fun n(dialog: BottomDialog, v: View) {
                // If the view behind I1().e is still attached to a parent, it is detached before
                // this layout is bound, since a view can have only one parent.
                if (dialog.I1().e != null) {
                    val parent: ViewParent = dialog.I1().e.parent
                    (parent as ViewGroup).removeView(dialog.I1().e)
                }
                v.getBinding<CommonDialogShareBinding>().apply {
                    commonIvClose.throttleClick { dialog.A1() }
                    // The callback runs before A1() is called on the dialog, so the listener sees
                    // the choice first.
                    commonIvSharePyq.throttleClick {
                        shareListener.invoke(0)
                        dialog.A1()
                    }
                    commonIvShareWx.throttleClick {
                        shareListener.invoke(1)
                        dialog.A1()
                    }
                }
            }
        })
    }


}
