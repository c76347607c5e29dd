/*
 * Drives a change-phone-number screen. It watches the view model's phone and code fields to enable
 * the send-code countdown and to tint the commit button. Tapping the countdown opens a web captcha
 * page. The countdown restarts only when a "CAPTCHA_SUCCESS" tag comes back. A successful submit
 * stores the new phone in UserConfig, broadcasts "REFRESH_USER_INFO" and finishes the host
 * activity.
 */
package com.solrebex.moduleuser.ui.modify_phone

import androidx.fragment.app.viewModels
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserFragmentModifyPhoneCommitBinding
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ColorPalette
import app.savedstate.throttleClick

/**
 * 修改手机号：获取验证码并提交修改。
 */
@AndroidEntryPoint
class ModifyPhoneCommitFragment :
    Hilt_ModifyPhoneCommitFragment<UserFragmentModifyPhoneCommitBinding>(R.layout.user_fragment_modify_phone_commit) {

    private val viewModel: ModifyPhoneViewModel by viewModels()

    override fun initData() = Unit

    override fun startObserve() {
        super.startObserve()

        // Each observer reads the other field's current value, so a change to either input
        // re-evaluates the commit styling. For example, phone "13800000000" with an empty code
        // keeps the button grey.
        viewModel.phone.observe(this) { phone ->
            binding.userCdvSendVerifyCode.setCountDownViewEnabled(phone.isNotEmpty())
            setCommitEnabled(!viewModel.verify.value.isNullOrEmpty() && phone.isNotEmpty())
        }
        viewModel.verify.observe(this) { code ->
            setCommitEnabled(!viewModel.phone.value.isNullOrEmpty() && code.isNotEmpty())
        }

        // 验证页面通过后重新开始倒计时
        receiveTag("CAPTCHA_SUCCESS") {
            binding.userCdvSendVerifyCode.restart()
        }
    }

    override fun initView() {
        binding.viewModel = viewModel

        binding.userCdvSendVerifyCode.setEnableChangeCallback {
            !viewModel.phone.value.isNullOrEmpty()
        }

        binding.userCdvSendVerifyCode.throttleClick {
            openCaptchaWeb()
        }

        binding.userSlCommit.throttleClick {
            commitModifyPhone()
        }
    }

    private fun openCaptchaWeb() {
        val currentPhone = viewModel.phone.value
        if (currentPhone.isNullOrEmpty()) {
            return
        }
        // Only an 11-character number opens the captcha page; an empty phone returns silently,
        // without a toast.
        if (currentPhone.length != 11) {
            toast("手机号错误")
            return
        }

        Router.with(this)
            .hostAndPath("web/web")
            .putString(
                "webUrl",
                "https://captcha.app.example/apk/captcha.html?phone=$currentPhone"
            )
            .forward()
    }

    fun commitModifyPhone() {
        val phone = viewModel.phone.value.orEmpty()
        val code = viewModel.verify.value.orEmpty()

        if (phone.isEmpty()) {
            return
        }
        if (code.isEmpty()) {
            return
        }

        // The success toast, the UserConfig update, the refresh broadcast and finish() come after
        // modifyPhone() in the block, so they run only once it has returned.
        scopeDialog {
            viewModel.modifyPhone()
            toast("修改成功")
            UserConfig.phone = viewModel.phone.value
            sendTag("REFRESH_USER_INFO")
            requireActivity().finish()
        }
    }

    /**
     * Only colours change here, so the button stays clickable; commitModifyPhone repeats the
     * empty-field checks for that reason.
     */
    fun setCommitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.userSlCommit.setLayoutBackground(ColorPalette.red)
            binding.commitText.setTextColor(ColorPalette.white)
        } else {
            binding.userSlCommit.setLayoutBackground(ColorPalette.grayLight)
            binding.commitText.setTextColor(ColorPalette.textSecondary)
        }
    }
}
