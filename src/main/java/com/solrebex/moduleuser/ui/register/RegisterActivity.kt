/*
 * Registration screen that binds RegisterViewModel to the layout and enables the register button
 * only when phone, code and password are all non-empty. Each of the three LiveData observers
 * recomputes that condition and restyles the button only when its enabled state flips. The
 * countdown button first opens a captcha web page, and the countdown restarts only when a
 * "CAPTCHA_SUCCESS" tag arrives. A "LOGIN_SUCCESS" tag closes the screen. Registering checks the
 * agreement flag and an 11-character phone, calls the view model inside a non-cancelable dialog
 * scope, then opens PerfectUserInfoActivity with the returned token and stuId.
 */
package com.solrebex.moduleuser.ui.register

import android.graphics.Paint
import androidx.activity.viewModels
import app.savedstate.setDebouncedClickAction
import com.drake.channel.receiveTag
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.startActivity
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.KeyboardUtils
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityRegisterBinding
import com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoActivity
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.statusbar.immersive
import app.theme.ColorPalette
import app.thirdparty.EventTracker

/**
 * 注册页面
 */
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<UserActivityRegisterBinding>(R.layout.user_activity_register) {

    /**
     * Activity-scoped view model, created lazily on first access, so it must not be touched before
     * the activity is attached.
     */
    private val viewModel by viewModels<RegisterViewModel>()

    override fun initData() {

    }

    override fun initView() {
        immersive()

        // Hands the view model to the generated binding so the layout's expressions can read it.
        binding.setViewModel(viewModel)

        // Assigning flags replaces every existing paint flag with underline only, which is why
        // anti-aliasing is switched back on right after.
        binding.userTvLoginNow.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.userTvLoginNow.paint.isAntiAlias = true

        // Without this movement method the HighlightSpan click handlers below never receive
        // touches.
        binding.userTvProtocol.movementMethod = ClickableMovementMethod.getInstance()
        // Both spans route to the same web path and differ only by the "type" extra, "2" for the
        // user agreement and "3" for the privacy terms.
        binding.userTvProtocol.text =
            "我已阅读并同意《星河教育用户协议》和《隐私条款》".replaceSpan("《星河教育用户协议》") {
                HighlightSpan(ColorPalette.red) {
                    Router.with(this@RegisterActivity)
                        .hostAndPath("web/helpRelatedWeb").putString("type", "2").forward()
                }
            }.replaceSpan("《隐私条款》") {
                HighlightSpan(ColorPalette.red) {
                    Router.with(this@RegisterActivity)
                        .hostAndPath("web/helpRelatedWeb").putString("type", "3").forward()
                }
            }
        binding.userIvProtocol.setDebouncedClickAction {
            // Flips the flag; a null value stays null, which registerAccount treats the same as
            // not agreed.
            viewModel.agreeProtocol.value = viewModel.agreeProtocol.value?.not()
        }

        binding.userCountDown.setEnableChangeCallback {
            // Decides whether the countdown may become enabled, which here means a phone number is
            // present.
            !viewModel.phone.value.isNullOrEmpty()
        }
        binding.userCountDown.setDebouncedClickAction {
            val phone = viewModel.phone.value ?: ""
            // Only the length is checked, so "1380013800" (10 characters) is rejected while any 11
            // characters pass.
            if (phone.length != 11) {
                toast("手机号错误")
                return@setDebouncedClickAction
            }
            // Does not start the countdown; it restarts only when the captcha page reports success
            // through the "CAPTCHA_SUCCESS" tag.
            Router.with(this@RegisterActivity)
                .hostAndPath("web/web")
                .putString(
                    "webUrl", "https://verify.example/apk/captcha.html?phone=$phone"
                ).forward()
        }

        // The login link and the close icon both just leave this screen.
        binding.userTvLoginNow.setDebouncedClickAction { finish() }
        binding.userIvClose.setDebouncedClickAction { finish() }

        binding.userSlRegister.setDebouncedClickAction { registerAccount() }
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.phone.observe(this) {
            // Text size is 10f while the field is empty and 17f once it has content.
            binding.userTvPhone.textSize = if (it.isEmpty()) {
                10f
            } else {
                17f
            }
            binding.userCountDown.setCountDownViewEnabled(it.isNotEmpty())
            // Checks the other two fields' current values plus the new phone value, so typing a
            // phone alone leaves the button disabled.
            val isEnable = when {
                viewModel.verify.value.isNullOrEmpty() -> false
                viewModel.pwd.value.isNullOrEmpty() -> false
                it.isEmpty() -> false
                else -> true
            }
            // Restyles only on a state change, so repeated keystrokes that keep the same result do
            // not reset background and text color.
            if (binding.userSlRegister.isEnabled != isEnable) {
                if (isEnable) {
                    binding.userSlRegister.setLayoutBackground(ColorPalette.red)
                    binding.userTvRegister.setTextColor(ColorPalette.white)
                } else {
                    binding.userSlRegister.setLayoutBackground(ColorPalette.grayLight)
                    binding.userTvRegister.setTextColor(ColorPalette.textSecondary)
                }
                binding.userSlRegister.isEnabled = isEnable
            }
        }
        viewModel.verify.observe(this) {
            binding.userTvCode.textSize = if (it.isEmpty()) {
                10f
            } else {
                17f
            }
            val isEnable = when {
                viewModel.phone.value.isNullOrEmpty() -> false
                viewModel.pwd.value.isNullOrEmpty() -> false
                it.isEmpty() -> false
                else -> true
            }
            if (binding.userSlRegister.isEnabled != isEnable) {
                if (isEnable) {
                    binding.userSlRegister.setLayoutBackground(ColorPalette.red)
                    binding.userTvRegister.setTextColor(ColorPalette.white)
                } else {
                    binding.userSlRegister.setLayoutBackground(ColorPalette.grayLight)
                    binding.userTvRegister.setTextColor(ColorPalette.textSecondary)
                }
                binding.userSlRegister.isEnabled = isEnable
            }
        }
        viewModel.pwd.observe(this) {
            binding.userTvPassword.textSize = if (it.isEmpty()) {
                10f
            } else {
                17f
            }
            val isEnable = when {
                viewModel.phone.value.isNullOrEmpty() -> false
                viewModel.verify.value.isNullOrEmpty() -> false
                it.isEmpty() -> false
                else -> true
            }
            if (binding.userSlRegister.isEnabled != isEnable) {
                if (isEnable) {
                    binding.userSlRegister.setLayoutBackground(ColorPalette.red)
                    binding.userTvRegister.setTextColor(ColorPalette.white)
                } else {
                    binding.userSlRegister.setLayoutBackground(ColorPalette.grayLight)
                    binding.userTvRegister.setTextColor(ColorPalette.textSecondary)
                }
                binding.userSlRegister.isEnabled = isEnable
            }
        }

        // A success tag sent from elsewhere closes registration as well.
        receiveTag("LOGIN_SUCCESS") {
            finish()
        }

        receiveTag("CAPTCHA_SUCCESS") {
            // Starts the code countdown only after the captcha step reports success.
            binding.userCountDown.restart()
        }
    }

    /**
     * 注册账号
     */
    fun registerAccount() {
        // Comparing against true also rejects a null flag, and the keyboard is hidden so the toast
        // is not covered.
        if (viewModel.agreeProtocol.value != true) {
            toast("请阅读并同意《星河教育用户协议》和《隐私条款》")
            KeyboardUtils.hideSoftInput(this)
            return
        }
        val phone = viewModel.phone.value ?: ""
        val code = viewModel.verify.value ?: ""
        val pwd = viewModel.pwd.value ?: ""
        // Code and password are not checked here, because the button only becomes enabled once
        // both are non-empty.
        if (phone.length != 11) {
            toast("手机号错误")
            return
        }
        // Non-cancelable loading dialog; if registerAccount throws, navigation and tracking are
        // skipped.
        scopeDialog(cancelable = false) {
            val result = viewModel.registerAccount(phone, code, pwd)
            // The returned token and stuId are passed under the keys "token" and "userId".
            startActivity<PerfectUserInfoActivity>(
                "token" to result.token,
                "userId" to result.stuId
            )
            // Tracks the event with UserConfig.phone, not the phone typed on this page.
            EventTracker.instance.trackEvent("register-success", UserConfig.phone)
        }
    }

}
