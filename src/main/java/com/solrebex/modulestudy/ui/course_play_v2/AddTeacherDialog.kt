/*
 * Bottom sheet that shows a QR code loaded from a URL, with a close button and a button that
 * downloads the image and saves it to a directory. All views are wired in the layout's bind
 * callback. An empty URL leaves the image unloaded, and the save button then shows an error toast
 * instead of downloading.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import android.view.View
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libbase.utils.ImageUtils
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyDialogAddTeacherBinding
import com.kongzue.dialogx.interfaces.OnBindView
import images.load
import bindingutil.getBinding
import app.savedstate.throttleClick

class AddTeacherDialog(
    private val qrCodeUrl: String,
) : BottomDialog() {

    init {
        setCustomView(object :
            OnBindView<BottomDialog>(R.layout.study_dialog_add_teacher) {
            override fun onBind(
                dialog: BottomDialog,
                v: View) {
                val viewBinding = v.getBinding<StudyDialogAddTeacherBinding>()
                if (qrCodeUrl.isNotEmpty()) {
                    viewBinding.studyIvAddTeacherQrcode.load(qrCodeUrl, null, null)
                }
                viewBinding.studyIvClose.throttleClick {
                    dialog.dismiss()
                }
                viewBinding.studyAddTeacherWechat.throttleClick {
                    if (qrCodeUrl.isEmpty()) {
                        toast("班班二维码不存在")
                    } else {
                        // Fetching the URL into a bitmap and saving it both run inside
                        // scopeNetLife. Which toast appears depends on whether saveBitmapToDir
                        // reports success.
                        scopeNetLife {
                            val bitmap = ImageUtils.url2Bitmap(qrCodeUrl)
                            if (ImageUtils.saveBitmapToDir("Jbsdky", bitmap)) {
                                toast("二维码图片已保存到相册")
                            } else {
                                toast("保存失败")
                            }
                        }

                    }
                }
            }
        })
    }
}
