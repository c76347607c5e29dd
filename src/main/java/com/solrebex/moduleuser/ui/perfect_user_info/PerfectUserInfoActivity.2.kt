package com.solrebex.moduleuser.ui.perfect_user_info

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.drake.channel.receiveTag
import app.savedstate.throttleClick
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.statusbar.immersive
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import com.solrebex.libcommonres.request.CommonRequest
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
     * Both values come from the launching intent's extras and fall back to an empty string when
     * absent.
     */
    private val token: String by bundle("")
    private val userId: String by bundle("")

    override fun initView() {
        immersive(darkMode = true)
        binding.vm = viewModel
        binding.userIvHead.throttleClick {
            selectUserHead()
        }
        binding.userTvExamSeason.throttleClick {
            // scopeNetLife ties the request to this activity's lifecycle, so the dialog is not
            // shown after the screen is gone.
            scopeNetLife {
                val examSeasons = CommonRequest.getExamSeasonList()
                DialogXManager.showCommonBottomListDialog("选择考季", examSeasons) { model ->
                    viewModel.examSeason.value = model.name
                }
            }
        }

        binding.userSlCommit.throttleClick {
            scopeDialog {
                viewModel.perfectUserInfo(token, userId)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.examSeason.observe(this) {
            val titleText = binding.userTvExamSeason
            // Empty means no exam season chosen yet, so the hint style is shown; a chosen season
            // gets the larger bold style.
            if (it.isEmpty()) {
                titleText.textSize = 11f
                titleText.paint.isFakeBoldText = false
            } else {
                titleText.textSize = 14f
                titleText.paint.isFakeBoldText = true
            }
        }

        // Fields left out here, such as headUrl, do not gate the commit button.
        observeCommitEnable(
            viewModel.nickName,
            viewModel.examSeason, viewModel.major, viewModel.qq
        )

        // Ends this screen once a LOGIN_SUCCESS tag is sent on the channel.
        receiveTag("LOGIN_SUCCESS") {
            finish()
        }
    }

    /** The commit button is only clickable while every given field has a value. */
    private fun observeCommitEnable(vararg datas: LiveData<String>) {
        for (data in datas) {
            // LiveData replays its current value to a new observer, so the button state is set on
            // entry before any typing.
            data.observe(this) {
                binding.userSlCommit.run {
                    // Re-checks every field on each change, not just the one that fired, so one
                    // emptied field disables the button again.
                    if (datas.any { data -> data.value.isNullOrEmpty() }) {
                        setLayoutBackground(ColorPalette.grayLightest)
                        binding.commitText.setTextColor(ColorPalette.textTertiary)
                        // Setting isClickable false stops the throttled click handler from firing
                        // while a field is empty.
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

    private fun selectUserHead() {
        DialogXManager.showCommonBottomListDialog(
            "更换头像",
            listOf(
                CommonDialogBottomItemModel(name = "拍照"),
                CommonDialogBottomItemModel(name = "从手机相册选择"),
            )
        ) { model ->
            uploadUserHead(model.name ?: "")
        }
    }

    /**
     * The chosen item's name is passed as the path and wrapped in a File.
     */
    private fun uploadUserHead(path: String) {
        scopeDialog {
            viewModel.headUrl.value =
                CommonRequest.uploadFileWithName(File(path), token).url
        }
    }
}
