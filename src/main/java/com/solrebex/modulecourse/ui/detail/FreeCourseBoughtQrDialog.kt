/*
 * A centered dialog that shows a QR image from a URL, saves the image on a long press, and reports
 * closing through a callback. When bound, the image view loads qrCodeUrl. A long press with an
 * empty URL reports failure at once; otherwise it downloads the bitmap and writes it to a
 * directory, with a toast giving the result. Since cancelling is disabled, the close icon is the
 * shown way out, and it dismisses before calling closeClick.
 */
package com.solrebex.modulecourse.ui.detail

import app.theme.ColorPalette
import android.view.View
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solrebex.libbase.utils.ImageUtils
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseDialogFreeCourseBoughtQrBinding
import com.kongzue.dialogx.interfaces.OnBindView
import bindingadapter.ImageBindings
import bindingutil.getBinding
import com.drake.net.utils.scopeNetLife
import app.savedstate.setLongClickAction
import app.savedstate.throttleClick

class FreeCourseBoughtQrDialog(
    private val qrCodeUrl: String,
    private val closeClick: () -> Unit
) :
    CustomDialog() {
    init {
        setMaskColor(ColorPalette.dialogMask)
        // Back presses and outside taps do nothing, so closeClick fires only through the close
        // icon.
        setCancelable(false)
        setCustomView(
            object : OnBindView<CustomDialog>(R.layout.course_dialog_free_course_bought_qr) {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    val binding = v.getBinding<CourseDialogFreeCourseBoughtQrBinding>()
                    binding.courseIvQrCode.apply {
                        ImageBindings.loadImage(this, qrCodeUrl, null, null)
                        setLongClickAction {
                            // Rejects an empty URL before any work starts, so ImageUtils is never
                            // asked to fetch an empty address.
                            if (qrCodeUrl.isEmpty()) {
                                toast("保存失败")
                            } else {
                                // Fetching and saving the bitmap runs through the dialog's scopeNetLife
                                // scope, which keeps the network and file work off the click
                                // handler.
                                this@FreeCourseBoughtQrDialog.scopeNetLife {
                                    val url2Bitmap = ImageUtils.url2Bitmap(qrCodeUrl)
                                    // The Boolean result of saveBitmapToDir alone picks which
                                    // toast appears. The directory name is passed as it stands.
                                    if (ImageUtils.saveBitmapToDir("Jbsdky", url2Bitmap)) {
                                        toast("保存到相册")
                                    } else {
                                        toast("保存失败")
                                    }
                                }
                            }
                            // Returning true marks the long press as consumed, so it is not
                            // treated as an ordinary click as well.
                            return@setLongClickAction true
                        }
                    }
                    binding.courseIvClose.throttleClick {
                        // The dialog is dismissed first, so the callback runs with the dialog
                        // already closing.
                        dismiss()
                        closeClick()
                    }
                }
            })
    }
}
