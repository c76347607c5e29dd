/*
 * Shows a bottom-sheet list for choosing where a feedback image comes from, and uploads the chosen
 * image through the owning fragment. Items that have children replace the list in place. Choosing
 * an item with no children starts a coroutine in the fragment's lifecycle scope. That coroutine
 * asks for permissions, opens the camera or the gallery, and passes the first returned image to
 * uploadUserFeedbackImg.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import android.Manifest
import android.view.View
import app.picker.PermissionHelper
import app.picker.PictureSelectorManager
import app.savedstate.throttleClick
import bindingutil.getBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel

class FeedbackImageOnBindView(
    private val title: String,
    private val items: List<CommonDialogBottomItemModel>,
    layoutId: Int,
    private val fragment: ProblemFeedbackCommitFragment
) : OnBindView<BottomDialog>(layoutId) {
    override fun onBind(dialog: BottomDialog, v: View) {
        v.getBinding<CommonDialogBottomListBinding>().run {
            commonIvClose.throttleClick { dialog.dismiss() }
            commonTvTitle.text = title
            commonRvList.linear().setup {
                addType<CommonDialogBottomItemModel>(R.layout.common_item_bottom_list)
                // The click is bound to the whole row root, so tapping anywhere on an item counts
                // as selecting it.
                onClick(R.id.common_fl_root) {
                    val model = getModel<CommonDialogBottomItemModel>()
                    // Only items with no children start picking; a parent item just swaps in its
                    // children as the new list.
                    if (model.childModel.isEmpty()) {
                        // The coroutine is tied to the fragment rather than the dialog, so it
                        // keeps running after the dismiss below closes the sheet.
                        fragment.scopeLife {
                            // An item named "拍照" takes the camera branch; every other item with no
                            // children opens the gallery.
                            val imags = when (model.name) {
                                "拍照" -> {
                                    when {
                                        // If the permission request returns false, this branch
                                        // yields null and nothing is uploaded.
                                        PermissionHelper.requestPermissions(
                                            activity = fragment.requireActivity(),
                                            permissions = arrayOf(
                                                Manifest.permission.CAMERA
                                            ),
                                            permissionRationale = "需要相机权限拍摄反馈照片"
                                        ) -> PictureSelectorManager.openCamera2(fragment)
                                        else -> null
                                    }
                                }

                                else -> {
                                    when {
                                        // Asks for the media-images permission and the
                                        // partial-selection permission, which is passed by its raw
                                        // string name.
                                        PermissionHelper.requestPermissions(
                                            activity = fragment.requireActivity(),
                                            permissions = arrayOf(
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                                            ),
                                            permissionRationale = "需要相册权限选择反馈照片"
                                        ) ->
                                            PictureSelectorManager.openGallery2(fragment)

                                        else -> null
                                    }
                                }
                            }
                            // A null result skips the upload, and only the first returned image is
                            // sent.
                            imags?.let {
                                fragment.uploadUserFeedbackImg(it[0])
                            }
                        }
                        // The dialog closes right after the coroutine is launched, before the
                        // camera or gallery returns.
                        dialog.dismiss()
                    } else {
                        // Drill down into the child entries instead of picking
                        this@setup.models = model.childModel
                    }
                }
            }.models = items
        }
    }
}
