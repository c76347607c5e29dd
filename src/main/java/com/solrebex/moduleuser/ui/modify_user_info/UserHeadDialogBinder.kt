/*
 * Fills a bottom-sheet list whose leaf items pick a new head image. Tapping a leaf starts a
 * coroutine on the activity that requests camera or media permission, opens the matching picker
 * with cropping, and passes the first picked result to the activity's uploadUserHead. Tapping an
 * item that has children replaces the list with those children, so menus can nest. The close icon
 * and any leaf tap dismiss the dialog.
 */
package com.solrebex.moduleuser.ui.modify_user_info

import android.view.View
import bindingutil.getBinding
import app.savedstate.throttleClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import com.kongzue.dialogx.interfaces.OnBindView
import app.picker.PermissionHelper
import app.picker.PictureSelectorManager

class UserHeadDialogBinder(
    private val title: String,
    private val bindData: List<CommonDialogBottomItemModel>?,
    layoutId: Int,
    private val activity: ModifyUserInfoActivity,
) : OnBindView<BottomDialog>(layoutId) {

    /**
     * The inflated view is read as CommonDialogBottomListBinding, so layoutId must inflate that
     * layout.
     */
    override fun onBind(dialog: BottomDialog, v: View) {
        val binding = v.getBinding<CommonDialogBottomListBinding>()
        binding.run {
            commonIvClose.throttleClick {
                dialog.dismiss()
            }
            commonTvTitle.text = title
            commonRvList.linear().setup {
                addType<CommonDialogBottomItemModel>(R.layout.common_item_bottom_list)
                // Taps are caught on the item root id, so the item layout must contain
                // common_fl_root.
                onClick(R.id.common_fl_root) {
                    val item = getModel<CommonDialogBottomItemModel>()
                    // Only items without children start picking; other items drill down instead.
                    if (item.childModel.isEmpty()) {
                        // The coroutine lives in the activity's scope, so dismissing the dialog
                        // right after launch does not stop the pick-and-upload flow.
                        activity.scopeNetLife {
                            // Only an exact match on the camera label opens the camera; every
                            // other leaf name takes the gallery branch.
                            val pictureData = when (item.name) {
                                "拍照" -> {
                                    if (PermissionHelper.requestPermissions(
                                            activity,
                                            arrayOf(
                                                android.Manifest.permission.CAMERA
                                            ),
                                            "需要相机权限选择用户头像"
                                        )
                                    ) {
                                        PictureSelectorManager.openCameraFromActivity(activity, true)
                                    } else null
                                }

                                else -> {
                                    if (PermissionHelper.requestPermissions(
                                            activity,
                                            arrayOf(
                                                android.Manifest.permission.READ_MEDIA_IMAGES,
                                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                                            ),
                                            "需要相册权限选择用户头像"
                                        )
                                    ) {
                                        // the second parameter keeps its default value
                                        PictureSelectorManager.openGalleryFromActivity(activity, openCrop = true)
                                    } else null
                                }
                            }
                            // A denied permission gives null, so nothing is uploaded; otherwise
                            // only the first picked entry is sent.
                            if (pictureData != null) {
                                activity.uploadUserHead(pictureData[0])
                            }
                        }
                        // Runs at once after launching, before permission or picking completes.
                        dialog.dismiss()
                    } else {
                        // Swapping models in place keeps the same dialog open and shows the
                        // submenu.
                        this@setup.models = item.childModel
                    }
                }
            }.models = this@UserHeadDialogBinder.bindData
        }
    }
}
