/*
 * Loads the user's profile through the view model, binds that view model to the layout, and wires
 * the avatar, exam-season and submit clicks. Exam seasons are fetched on demand and shown in a
 * bottom list, and the picked name is written back into the view model's examSeason. An uploaded
 * avatar's URL goes into headUrl. LiveData observers restyle the season label and recolour the
 * submit button depending on whether nickName, examSeason and major all hold text.
 */
package com.solrebex.moduleuser.ui.modify_user_info

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.savedstate.throttleClick
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.manager.DialogXManager
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityModifyUserInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import com.drake.statusbar.immersive
import app.theme.ColorPalette

/**
 * 用户信息设置页
 */
@AndroidEntryPoint
class ModifyUserInfoActivity : Hilt_ModifyUserInfoActivity<UserActivityModifyUserInfoBinding>(R.layout.user_activity_modify_user_info) {

    internal val viewModel by viewModels<ModifyUserInfoViewModel>()

    override fun initData() {
        // scopeNetLife runs the load in a coroutine tied to the activity's lifecycle, so it ends
        // with the screen.
        scopeNetLife {
            viewModel.initUserData()
        }
    }

    override fun initView() {
        immersive(darkMode = true)

        binding.viewModel = viewModel

        // 用户头像
        binding.userIvHead.throttleClick {
            selectUserHead()
        }

        // 考试赛季
        binding.userTvExamSeason.throttleClick {
            scopeDialog {
                // The season list is requested each time the label is tapped, under a loading
                // dialog from scopeDialog.
                val examSeasons = viewModel.reqExamSeasonData().map {
                    CommonDialogBottomItemModel(it.examTimeKey, it.examTime)
                }
                DialogXManager.showCommonBottomListDialog(
                    "选择考试季",
                    examSeasons
                ) {
                    // Only the item's display name is stored, not its examTimeKey.
                    viewModel.examSeason.value = it.name
                }
            }
        }

        // 提交
        binding.userSlCommit.throttleClick {
            val userId = UserConfig.userId
            // Submission stops with a toast when no user id is stored, while a missing token is
            // passed on as an empty string.
            if (userId.isNullOrEmpty()) {
                toast("用户ID获取出错")
                return@throttleClick
            }
            scopeDialog {
                submitUserInfo(this@ModifyUserInfoActivity, UserConfig.token ?: "")
            }
        }
    }

    override fun startObserve() {
        super.startObserve()

        viewModel.examSeason.observe(this) {
            // An empty season shows the label at 11sp and not bold, and a chosen season at 14sp
            // and bold.
            if (it.isEmpty()) {
                binding.userTvExamSeason.textSize = 11f
                binding.userTvExamSeason.paint.isFakeBoldText = false
            } else {
                binding.userTvExamSeason.textSize = 14f
                binding.userTvExamSeason.paint.isFakeBoldText = true
            }
        }
        observeFields(viewModel.nickName, viewModel.examSeason, viewModel.major)
    }

    private fun selectUserHead() {
        BottomDialog.build().setCustomView(
            UserHeadDialogBinder(
                "更换头像",
                listOf(
                    CommonDialogBottomItemModel(name = "拍照"),
                    CommonDialogBottomItemModel(name = "从手机相册选择"),
                ),
                com.solrebex.libcommonres.R.layout.common_dialog_bottom_list,
                this
            )
        ).show()
    }

    internal fun uploadUserHead(filePath: String) {
        scopeDialog {
            // The upload runs under a loading dialog, and headUrl is set only after the upload
            // call returns its result.
            viewModel.headUrl.value = CommonRequest.uploadFile(File(filePath)).url
        }
    }

    private fun observeFields(vararg fields: LiveData<String>) {
        fields.forEach { liveData ->
            liveData.observe(this) {
                // Every observer gets the full array, so a change to any one field re-checks all
                // of them.
                updateSubmitState(fields, it)
            }
        }
    }

    private fun updateSubmitState(fields: Array<out LiveData<String>>, text: String?) {
        // For example, nickName "Tom", major "Law" and an empty examSeason give false, so the
        // button turns grayLightest with textTertiary text.
        val allFilled = fields.all { !it.value.isNullOrEmpty() }
        if (allFilled) {
            binding.userSlCommit.setLayoutBackground(ColorPalette.red)

            binding.textView7.setTextColor(ColorPalette.white)
        } else {
            binding.userSlCommit.setLayoutBackground(ColorPalette.grayLightest)

            binding.textView7.setTextColor(ColorPalette.textTertiary)
        }
    }
}
