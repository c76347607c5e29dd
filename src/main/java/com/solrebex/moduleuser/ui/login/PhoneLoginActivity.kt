/*
 * Drives the SMS-code login screen on top of LoginViewModel, whose LiveData the layout is bound
 * to. initView wires the clicks, and startObserve keeps the login button, countdown and text sizes
 * in step with the two fields and routes third-party results. Every path ends in one of three
 * places: binding a phone, completing the profile, or saving token and user id in UserConfig and
 * sending LOGIN_SUCCESS, the tag this screen itself listens for in order to close.
 */
package com.solrebex.moduleuser.ui.login

import android.content.Intent
import androidx.activity.viewModels
import app.savedstate.throttleClick
import app.theme.ColorPalette
import app.thirdparty.ShareManager
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.openActivity
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.KeyboardUtils
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityPhoneLoginBinding
import com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoActivity
import com.solrebex.moduleuser.ui.register.RegisterActivity
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint

/**
 * 短信验证码登录
 */
@AndroidEntryPoint
@RouterAnno(hostAndPath = "user/phoneLogin")
class PhoneLoginActivity :
    Hilt_PhoneLoginActivity<UserActivityPhoneLoginBinding>(R.layout.user_activity_phone_login) {

    private val viewModel: LoginViewModel by viewModels()

    override fun initData() {
    }

    override fun initView() {
        immersive()
        // Gives the layout the view model, whose LiveData its fields read and write.
        binding.viewModel = viewModel
        setupProtocolText()

        binding.userIvProtocol.throttleClick {
            // Flips the flag; it starts false, so the first tap agrees and a second tap withdraws.
            viewModel.agreeProtocol.value = viewModel.agreeProtocol.value?.not()
        }
        // The countdown asks this callback whether it may be enabled; any phone text allows it,
        // and the 11-character check waits for sendVerifyCode.
        binding.userCountDown.setEnableChangeCallback {
            viewModel.phone.value.isNullOrEmpty().not()
        }
        binding.userCountDown.throttleClick {
            sendVerifyCode()
        }
        //密码登录
        binding.userTvPwdLogin.throttleClick {
            // finish() after opening, so the password screen replaces this one instead of stacking
            // on it.
            openActivity<PwdLoginActivity>()
            finish()
        }
        binding.userSlLogin.throttleClick {
            login()
        }
        binding.userTvRegisterNow.throttleClick {
            openActivity<RegisterActivity>()
        }
        binding.userIvClose.throttleClick {
            finish()
        }
        binding.userIvLoginWx.throttleClick {
            // The result arrives through otherLoginState, not here.
            if (protocolAgreed()) scopeDialog { viewModel.performLogin(this@PhoneLoginActivity) }
        }
        binding.userIvLoginQq.throttleClick {
            if (protocolAgreed()) scopeDialog { viewModel.performAlternateLogin(this@PhoneLoginActivity) }
        }
    }

    private fun protocolAgreed(): Boolean {
        // Null counts as not agreed, the same as false; on refusal the keyboard is closed as well.
        if (viewModel.agreeProtocol.value != true) {
            toast("请阅读并同意《星河教育用户协议》和《隐私条款》")
            KeyboardUtils.hideSoftInput(this)
            return false
        }
        return true
    }

    private fun sendVerifyCode() {
        val phone = viewModel.phone.value ?: ""
        // Only the length is checked: any 11 characters pass, and a 10-character entry is
        // rejected.
        if (phone.length != 11) {
            toast("手机号错误")
            return
        }
        scopeDialog {
            viewModel.sendVerifyCode(phone)
            // Runs only after the request returns; if the request throws, the block stops and the
            // countdown does not start.
            binding.userCountDown.restart()
        }
    }

    /**
     * 校验协议和手机号后发起验证码登录
     */
    private fun login() {
        if (!protocolAgreed()) return
        val phone = viewModel.phone.value ?: ""
        // The code is read from password, the LiveData whose observer sizes the verification
        // field.
        val code = viewModel.password.value ?: ""
        if (phone.length != 11) {
            toast("手机号错误")
            return
        }
        scopeDialog {
            val loginModel = viewModel.login(phone, code, otherType = null)
            // A false finish means the profile is incomplete, so the token goes to
            // PerfectUserInfoActivity instead of UserConfig.
            if (loginModel.finish) {
                UserConfig.token = loginModel.token
                UserConfig.userId = loginModel.stuId
                sendTag("LOGIN_SUCCESS")
            } else {
                openActivity<PerfectUserInfoActivity>(
                    "token" to loginModel.token,
                    "userId" to loginModel.stuId
                )
            }
        }
    }

    private fun setupProtocolText() {
        binding.userTvProtocol.apply {
            movementMethod = ClickableMovementMethod.getInstance()
            // Each replaceSpan turns one bracketed title into a highlighted link; both links open
            // web/helpRelatedWeb and differ only in type, 2 or 3.
            text = "我已阅读并同意《星河教育用户协议》和《隐私条款》".replaceSpan("《星河教育用户协议》") {
                HighlightSpan(ColorPalette.primary) {
                    Router.with(this@PhoneLoginActivity).hostAndPath("web/helpRelatedWeb")
                        .putString("type", "2").forward()
                }
            }.replaceSpan("《隐私条款》") {
                HighlightSpan(ColorPalette.primary) {
                    Router.with(this@PhoneLoginActivity).hostAndPath("web/helpRelatedWeb")
                        .putString("type", "3").forward()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareManager.instance.handleActivityResult(requestCode, resultCode, data)
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.phone.observe(this) {
            binding.userEtPhone.textSize = if (it.isEmpty()) 10f else 17f
            binding.userCountDown.setCountDownViewEnabled(it.isNotEmpty())
            // The button needs both fields filled, so each observer checks the other field's
            // current value.
            updateLoginButton(it.isNotEmpty() && !viewModel.password.value.isNullOrEmpty())
        }
        viewModel.password.observe(this) {
            binding.userEtVerify.textSize = if (it.isEmpty()) 10f else 17f
            updateLoginButton(it.isNotEmpty() && !viewModel.phone.value.isNullOrEmpty())
        }
        viewModel.otherLoginState.observe(this) { other ->
            if (!other.success) return@observe
            // The order decides: a null or empty token sends the user to bind a phone even if the
            // profile is complete, and finish only matters once a token exists.
            when {
                other.needBindPhone -> openActivity<LoginBindPhoneActivity>(
                    "otherType" to other.otherType,
                    "openId" to other.openId,
                    "realName" to other.realName,
                    "stuImage" to other.stuImage
                )
                other.needPerfectUserInfo -> openActivity<PerfectUserInfoActivity>(
                    "token" to other.token,
                    "userId" to other.userId
                )
                else -> {
                    UserConfig.token = other.token
                    UserConfig.userId = other.userId
                    sendTag("LOGIN_SUCCESS")
                }
            }
        }
        // Closes this screen on any LOGIN_SUCCESS tag, including the ones sent above.
        receiveTag("LOGIN_SUCCESS") {
            finish()
        }
    }

    private fun updateLoginButton(isEnabled: Boolean) {
        // Skips the work when the button already has the requested state; isEnabled is the only
        // record of which look is showing.
        if (binding.userSlLogin.isEnabled == isEnabled) return
        binding.userSlLogin.setLayoutBackground(if (isEnabled) ColorPalette.primary else ColorPalette.grayLight)
        binding.userTvLogin.setTextColor(if (isEnabled) ColorPalette.white else ColorPalette.textSecondary)
        binding.userSlLogin.isEnabled = isEnabled
    }
}
