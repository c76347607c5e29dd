package com.solrebex.moduleuser.ui.perfect_user_info

import android.Manifest
import android.view.View
import com.kongzue.dialogx.interfaces.OnBindView
import bindingutil.getBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.utils.scope
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.databinding.UserActivityPerfectUserInfoBinding
import app.picker.PermissionHelper
import app.picker.PictureSelectorManager
import app.savedstate.throttleClick

/**
 * Description: 完善用户信息
 */
class PerfectUserInfoActivity : BaseMviActivity<PerfectUserInfoViewModel>() {

    private val binding: UserActivityPerfectUserInfoBinding by binding()

    private val nameDelegate by bundleSerializable<String>(NAME, "")
    private val examNumberDelegate by bundleSerializable<String>(EXAM_NUMBER, "")
    /**
     * Mutable because the season picker and avatar upload overwrite these; name, exam number,
     * token and user id are only read from the launch bundle.
     */
    private var dateDelegate by bundleSerializable<String>(DATE, "")
    private var headDelegate by bundleSerializable<String>(HEAD, "")
    private val tokenDelegate by bundleSerializable<String>(TOKEN, "")
    private val userIdDelegate by bundleSerializable<String>(USER_ID, "")

    /**
     * Declared mutable while the other values stay fixed for the activity's lifetime.
     */
    override fun presenter(): Boolean = false

    override fun initView() {
        // 点击拍照/相册上传用户头像
        binding.ivHead.throttleClick {
            selectUserHead()
        }

        // 点击选择考季
        binding.layChooseExamSeason.throttleClick {
            // Loading seasons suspends, so it runs through performInMain rather than directly in
            // the click handler.
            performInMain(
                request = {
                    loadExamSeasons()
                }
            )
        }

        // 验证完成
        binding.btnDone.throttleClick {
            // Checks run in on-screen order and stop at the first missing field, so only one toast
            // is shown per tap.
            if (headDelegate.isEmpty()) {
                app.showToast("请上传用户头像")
                return@throttleClick
            }

            if (nameDelegate.isEmpty()) {
                app.showToast("请填写用户昵称")
                return@throttleClick
            }

            if (examNumberDelegate.isEmpty()) {
                app.showToast("请填写准考证号")
                return@throttleClick
            }

            if (dateDelegate.isEmpty()) {
                app.showToast("请选择考季")
                return@throttleClick
            }

            performInMain(
                request = {
                    saveLoginInfo()
                }
            )
        }

    }


    override fun dataObserver() {
        viewModel.registerBody.observe(this) {
            // The avatar is considered set only once the upload result arrives here, which is what
            // the done-button check on headDelegate relies on.
            headDelegate = it.headImgUrl
            binding.ivHead.setImageFromUrl(it.headImgUrl)
        }
    }

    // 加载考季列表
    private suspend fun loadExamSeasons() {
        val examSeasons = viewModel.reqExamSeasonData()

        val list = mutableListOf<CommonDialogBottomItemModel>()
        examSeasons.forEach {
            // Each season becomes a row keyed by its examTimeKey and labelled with its examTime.
            list.add(CommonDialogBottomItemModel(it.examTimeKey, it.examTime))
        }
        BottomDialog.build().setCustomView(
            object : OnBindView<BottomDialog>(R.layout.common_dialog_bottom_list) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    val binding = v.getBinding<CommonDialogBottomListBinding>()
                    binding.commonIvClose.throttleClick {
                        dialog.dismiss()
                    }
                    binding.tvTitle.text = "考季"
                    binding.commonRvList.linear().setup {
                        addType<CommonDialogBottomItemModel>(R.layout.common_item_bottom_list)
                        onClick(R.id.common_fl_root) {
                            val model = getModel<CommonDialogBottomItemModel>()
                            // A row with no children is a leaf: its name becomes the chosen exam
                            // season and the dialog closes; otherwise the list is replaced by that
                            // row's children, so nested seasons drill down in place.
                            if (model.childModel.isEmpty()) {
                                dateDelegate = model.name
                                dialog.dismiss()
                                return@onClick
                            }
                            this@setup.models = model.childModel
                        }
                    }.models = list
                }
            }
        ).show()
    }

    // 完善信息，提交用户信息
    private suspend fun saveLoginInfo() {
        // Token and user id are stored only after saveUserInfo returns; if it throws, nothing is
        // persisted and no login event is sent.
        viewModel.saveUserInfo(tokenDelegate, userIdDelegate)
        UserConfig.token = tokenDelegate
        UserConfig.userId = userIdDelegate
        // The login-success tag is sent last so listeners see the stored token and user id.
        sendTag("LOGIN_SUCCESS")
    }

    // 选择头像
    private fun selectUserHead() {
        BottomDialog.build().setCustomView(
            SelectUserHeadOnBind(
                title = "上传头像",
                models = listOf(
                    CommonDialogBottomItemModel("拍照"),
                    CommonDialogBottomItemModel("相册"),
                ),
                layoutId = R.layout.common_dialog_bottom_list,
                activity = this@PerfectUserInfoActivity,
            )
        ).show()
    }

    // 上传选中的头像图片
    private fun uploadUserHead(path: String) {
        viewModel.uploadUserHead(path)
    }


    // 选择头像
    private class SelectUserHeadOnBind(
        private val title: String,
        private val models: List<CommonDialogBottomItemModel>,
        layoutId: Int,
        private val activity: PerfectUserInfoActivity,
    ) : OnBindView<BottomDialog>(layoutId) {
        override fun onBind(dialog: BottomDialog, v: View) {
            val binding = v.getBinding<CommonDialogBottomListBinding>()
            binding.commonIvClose.throttleClick {
                dialog.dismiss()
            }
            binding.tvTitle.text = title
            binding.commonRvList.linear().setup {
                addType<CommonDialogBottomItemModel>(R.layout.common_item_bottom_list)
                onClick(R.id.common_fl_root) {
                    val model = getModel<CommonDialogBottomItemModel>()
                    // Leaf rows start the capture flow; rows with children only swap the list to
                    // those children and leave the dialog open.
                    if (model.childModel.isEmpty()) {
                        activity.n {
                            // 拍照走相机权限，其余走相册权限
                            val list = if (model.name == "拍照") {
                                val granted = PermissionHelper.requestPermissions(
                                    activity = activity,
                                    permissions = arrayOf(Manifest.permission.CAMERA),
                                    permissionRationale = "需要相机权限选择用户头像",
                                )
                                if (granted) PictureSelectorManager.openCameraFromActivity(activity, true) else null
                            } else {
                                val granted = PermissionHelper.requestPermissions(
                                    activity = activity,
                                    permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED),
                                    permissionRationale = "需要相册权限选择用户头像",
                                )
                                if (granted) PictureSelectorManager.openGalleryFromActivity(activity, addedList = true) else null
                            }
                            // A null list means permission was refused; only the first selected
                            // path is uploaded, any extra selections are ignored.
                            if (list != null) {
                                activity.uploadUserHead(list[0])
                            }
                        }
                        // The dialog is dismissed right after the coroutine is launched, without
                        // waiting for permission or picking to finish.
                        dialog.dismiss()
                        return@onClick
                    }
                    this@setup.models = model.childModel
                }
            }.models = models
        }
    }


}
