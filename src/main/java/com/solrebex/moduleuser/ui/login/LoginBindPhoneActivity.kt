/*
 * Logs a user in with a phone number and SMS code, passing along the third-party login details
 * received as intent extras. Phone and code are read from the view model, and observers on them
 * resize the input text and toggle the code and login buttons. A completed login stores the token
 * and user id in UserConfig and broadcasts the "LOGIN_SUCCESS" tag, which this screen also
 * receives to close itself. An incomplete one opens PerfectUserInfoActivity with the token and id
 * instead.
 */
package com.solrebex.moduleuser.ui.login

import android.content.Intent
import androidx.activity.viewModels
import app.savedstate.throttleClick
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundleLazy
import com.drake.tooltip.toast
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityLoginBindPhoneBinding
import com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import com.drake.statusbar.immersive
import app.theme.ColorPalette

@AndroidEntryPoint
class LoginBindPhoneActivity : Hilt_LoginBindPhoneActivity<UserActivityLoginBindPhoneBinding>(R.layout.user_activity_login_bind_phone) {


    private val viewModel by viewModels<LoginViewModel>()


    /**
     * Read lazily from the launching intent's extras; all four go to login, and otherType also
     * goes to sendVerifyCode.
     */
    private val otherType by bundleLazy { "" }

    private val openId by bundleLazy { "" }

    private val realName by bundleLazy { "" }

    private val stuImage by bundleLazy { "" }

    override fun initData() {

    }

    override fun initView() {
        immersive()

        binding.viewModel = viewModel

        binding.userIvBack.throttleClick {
            finish()
        }

        // The countdown view asks this callback whether it may be enabled; it answers true only
        // while a phone number is entered.
        binding.userCountDown.setEnableChangeCallback {
            viewModel.phone.value.isNullOrEmpty().not()
        }

        binding.userCountDown.throttleClick {
            sendVerifyCode()
        }

        binding.userSlLogin.throttleClick {
            login()
        }
    }

    override fun startObserve() {
        super.startObserve()

        viewModel.phone.observe(this) {
            // Empty fields use 10 and filled fields use 17 for the text size.
            binding.phoneEditText.textSize = if (it.isEmpty()) 10F else 17F

            setCountDownEnabled(it.isEmpty().not())

            // Login is enabled only when both fields are non-empty; the code observer below
            // applies the same rule from the other side.
            setLoginEnabled((!viewModel.code.value.isNullOrEmpty()) && it.isEmpty().not())
        }

        viewModel.code.observe(this) {
            binding.codeEditText.textSize = if (it.isEmpty()) 10F else 17F

            setLoginEnabled((!viewModel.phone.value.isNullOrEmpty()) && it.isEmpty().not())
        }

        // Fired by login below, so a finished login closes this screen.
        receiveTag("LOGIN_SUCCESS") {
            finish()
        }
    }

    // 登录
    private fun login() {

        val phone = viewModel.phone.value ?: ""

        val code = viewModel.code.value ?: ""

        // Only the length is checked, so a 10-digit number is rejected before any request is sent.
        if (phone.length != 11) {
            toast("手机号错误")
            return
        }

        scopeDialog {
            val loginModel = viewModel.login(phone, code , otherType,openId,realName, stuImage)

            // The token is only saved here; on the other branch it is handed to the next screen
            // without being stored.
            if (loginModel.finish) {
                UserConfig.token = loginModel.token

                UserConfig.userId = loginModel.stuId

                sendTag("LOGIN_SUCCESS")

            } else {
                startActivity(
                    Intent(this@LoginBindPhoneActivity, PerfectUserInfoActivity::class.java).apply {
                        putExtra("token", loginModel.token)
                        putExtra("userId", loginModel.stuId)
                    }
                )
            }
        }
    }

    // 发送验证码
    private fun sendVerifyCode() {

        val phone = viewModel.phone.value ?: ""

        if (phone.length != 11) {
            toast("手机号错误")
            return
        }

        scopeDialog {
            viewModel.sendVerifyCode(phone,otherType)

            // Reached only if sendVerifyCode returns without throwing, so a failed request does
            // not start the countdown.
            binding.userCountDown.restart()
        }
    }

    // 登录按钮是否可点击
    private fun setLoginEnabled(isEnabled: Boolean) {

        // Skips restyling when the state is unchanged, which relies on isEnabled being assigned
        // only after the colors are set.
        if (binding.userSlLogin.isEnabled != isEnabled) {

            if (isEnabled) {
                binding.userSlLogin.setLayoutBackground(ColorPalette.red)

                binding.loginTextView.setTextColor(ColorPalette.white)

            } else {

                binding.userSlLogin.setLayoutBackground(ColorPalette.grayLight)

                binding.loginTextView.setTextColor(ColorPalette.textSecondary)
            }

            binding.userSlLogin.isEnabled = isEnabled
        }
    }

    // 验证码是否可以点击
    private fun setCountDownEnabled(isEnabled: Boolean) {
        binding.userCountDown.setCountDownViewEnabled(isEnabled)
    }
}
