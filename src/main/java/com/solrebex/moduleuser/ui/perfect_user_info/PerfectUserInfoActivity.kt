/*
 * Collects profile details after sign-in (nickname, exam season, major, QQ and an avatar) and
 * submits them with the token and user id taken from the launch bundle. The field values live as
 * LiveData in PerfectUserInfoViewModel. The activity observes them to restyle the season label and
 * to enable the commit button only when all four text fields hold text. An avatar pick runs
 * through a bottom dialog, a permission request, the picture selector and an upload, and the
 * returned URL is written back to the view model. Committing saves the info, stores the token and
 * id in UserConfig, then sends LOGIN_SUCCESS, which this activity also receives to finish itself.
 */
package com.solrebex.moduleuser.ui.perfect_user_info

import android.Manifest
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.picker.PermissionHelper
import app.picker.PictureSelectorManager
import bindingutil.getBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import app.savedstate.throttleClick
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.statusbar.immersive
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.manager.DialogXManager
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityPerfectUserInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ColorPalette
import java.io.File

@AndroidEntryPoint
class PerfectUserInfoActivity :
    Hilt_PerfectUserInfoActivity<UserActivityPerfectUserInfoBinding>(R.layout.user_activity_perfect_user_info) {

    private val viewModel by viewModels<PerfectUserInfoViewModel>()

    /**
     * Both values fall back to an empty string when the launching intent lacks them, and they
     * reach UserConfig only after the save succeeds.
     */
    private val token: String by bundle("")
    private val userId: String by bundle("")

    override fun initView() {
        immersive(darkMode = true)
        binding.viewModel = viewModel
        binding.userIvHead.throttleClick {
            selectUserHead()
        }
        binding.userTvExamSeason.throttleClick {
            // The season list is fetched on each tap within the activity's lifecycle scope, and
            // the chosen item's name becomes examSeason.
            scopeNetLife {
                val examSeasons = viewModel.reqExamSeasonData().map {
                    CommonDialogBottomItemModel(it.examTimeKey, it.examTime)
                }
                DialogXManager.showCommonBottomListDialog("选择考季", examSeasons) { model ->
                    viewModel.examSeason.value = model.name
                }
            }
        }

        binding.userSlCommit.throttleClick {
            // scopeDialog shows a loading dialog while saving, and if saveUserInfo throws, the
            // remaining steps of saveLoginInfo do not run.
            scopeDialog {
                saveLoginInfo()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.examSeason.observe(this) {
            val titleText = binding.userTvExamSeason
            // An empty season keeps the small, regular placeholder style, and any chosen value
            // switches to 14sp bold.
            if (it.isEmpty()) {
                titleText.textSize = 11f
                titleText.paint.isFakeBoldText = false
            } else {
                titleText.textSize = 14f
                titleText.paint.isFakeBoldText = true
            }
        }

        observeCommitEnable(
            viewModel.nickName,
            viewModel.examSeason, viewModel.major, viewModel.qq
        )

        // saveLoginInfo sends this same tag, so a successful commit closes this screen, along with
        // any other receiver of the tag.
        receiveTag("LOGIN_SUCCESS") {
            finish()
        }
    }

    /** The commit button is only clickable while every given field has a value. */
    private fun observeCommitEnable(vararg datas: LiveData<String>) {
        for (data in datas) {
            // Each field gets its own observer, but every observer re-checks all fields. For
            // example, with nickname and season set but major unset (null), the button stays gray
            // and unclickable.
            data.observe(this) {
                binding.userSlCommit.run {
                    if (datas.any { data -> data.value.isNullOrEmpty() }) {
                        setLayoutBackground(ColorPalette.grayLightest)
                        binding.commitText.setTextColor(ColorPalette.textTertiary)
                        // The button is disabled through isClickable rather than by removing the
                        // throttleClick listener set in initView.
                        isClickable = false
                    } else {
                        isClickable = true
                        setLayoutBackground(ColorPalette.red)
                        binding.commitText.setTextColor(ColorPalette.white)
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    // 完善信息，提交用户信息
    private suspend fun saveLoginInfo() {
        // Saving comes first, so a failed request leaves UserConfig unchanged and sends no tag.
        viewModel.saveUserInfo(userId, token)
        UserConfig.token = token
        UserConfig.userId = userId
        sendTag("LOGIN_SUCCESS")
    }

    // 选择头像
    private fun selectUserHead() {
        BottomDialog.build().setCustomView(
            SelectUserHeadOnBind(
                title = "更换头像",
                models = listOf(
                    CommonDialogBottomItemModel(name = "拍照"),
                    CommonDialogBottomItemModel(name = "从手机相册选择"),
                ),
                layoutId = com.solrebex.libcommonres.R.layout.common_dialog_bottom_list,
                activity = this@PerfectUserInfoActivity,
            )
        ).show()
    }

    /**
     * Uploads the picked image with the sign-in token, which is not stored yet.
     */
    private fun uploadUserHead(path: String) {
        scopeDialog {
            // The upload uses the bundle token because UserConfig has not been given it yet, and
            // only the returned url is kept as the new head image.
            viewModel.headUrl.value = CommonRequest.uploadFile(File(path), token).url
        }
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
            binding.commonTvTitle.text = title
            // Rows come from the models assigned after setup, and clicking a row with child models
            // replaces the list with those children instead of acting.
            binding.commonRvList.linear().setup {
                addType<CommonDialogBottomItemModel>(com.solrebex.libcommonres.R.layout.common_item_bottom_list)
                onClick(com.solrebex.libcommonres.R.id.common_fl_root) {
                    val model = getModel<CommonDialogBottomItemModel>()
                    if (model.childModel.isEmpty()) {
                        // The pick runs in the activity's scope because the dialog is dismissed
                        // right after the coroutine starts.
                        activity.scopeNetLife {
                            // 拍照走相机权限，其余走相册权限
                            val list = if (model.name == "拍照") {
                                // The "拍照" row asks for the camera, and every other row asks for
                                // image-read access, including the partial-selection permission.
                                val granted = PermissionHelper.requestPermissions(
                                    activity = activity,
                                    permissions = arrayOf(Manifest.permission.CAMERA),
                                    permissionRationale = "需要相机权限选择用户头像",
                                )
                                if (granted) PictureSelectorManager.openCameraFromActivity(activity, true) else null
                            } else {
                                val granted = PermissionHelper.requestPermissions(
                                    activity = activity,
                                    permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"),
                                    permissionRationale = "需要相册权限选择用户头像",
                                )
                                if (granted) PictureSelectorManager.openGalleryFromActivity(activity, openCrop = true) else null
                            }
                            // list is null when permission is refused, and otherwise its first
                            // path is uploaded.
                            if (list != null) {
                                activity.uploadUserHead(list[0])
                            }
                        }
                        dialog.dismiss()
                        return@onClick
                    }
                    models = model.childModel
                }
            }.models = models
        }
    }
}
