/*
 * Password sign-in screen: it binds LoginViewModel to the layout and lets password, Wx and QQ
 * sign-in start only after the protocol checkbox is ticked. Password login runs viewModel.login
 * inside scopeDialog and handles the result directly. The only third-party result this screen
 * reacts to is the otherLoginState LiveData observed in startObserve. Each path that stores
 * UserConfig.token and userId then sends LOGIN_SUCCESS, and this activity's own receiveTag
 * listener answers it by finishing, while the phone and password observers keep the login button
 * enabled only when both fields have text.
 */
package com.solrebex.moduleuser.ui.login

import android.content.Intent
import android.graphics.Paint
import androidx.activity.viewModels
import app.savedstate.throttleClick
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
import com.solrebex.moduleuser.databinding.UserActivityPwdLoginBinding
import com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoActivity
import com.solrebex.moduleuser.ui.register.RegisterActivity
import com.solrebex.moduleuser.ui.resetting_pwd.ResettingPwdActivity
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ColorPalette
import app.thirdparty.ShareManager

@AndroidEntryPoint
@RouterAnno(hostAndPath = "user/pwdLogin")
class PwdLoginActivity : Hilt_PwdLoginActivity<UserActivityPwdLoginBinding>(R.layout.user_activity_pwd_login) {

    /**
     * Gives code outside the class, which cannot read the private viewModel, a way to reach it
     * through an activity reference.
     */
    companion object {
        /** The sign-in view model of [activity], for the WeChat and QQ coroutine bodies. */
        internal fun loginViewModelOf(activity: PwdLoginActivity) = activity.viewModel
    }

    /**
     * Obtained through viewModels(), so it is scoped to this activity; initView hands the same
     * instance to the layout binding.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun initData() {
    }

    override fun initView() {
        immersive()
        // 设置 ViewModel
        binding.viewModel = viewModel

        // 配置文本样式和协议文本
        setupTextStyles()
        setupProtocolText()

        // 用户协议选择框
        binding.userIvProtocol.throttleClick {
            // 切换协议同意状态
            viewModel.agreeProtocol.value = viewModel.agreeProtocol.value?.not()
        }

        //短信登录
        binding.userTvVerifyLogin.throttleClick {
            openActivity<PhoneLoginActivity>()
        }

        //找回密码
        binding.userTvFindPwd.throttleClick {
            openActivity<ResettingPwdActivity>()
        }

        // 登录按钮
        binding.userSlLogin.throttleClick {
            login()
        }

        // 注册按钮
        binding.userTvRegisterNow.throttleClick {
            openActivity<RegisterActivity>()
        }

        // 关闭按钮
        binding.userIvClose.throttleClick {
            finish()
        }

        // wx
        binding.userIvLoginWx.throttleClick {
            // A null agreeProtocol counts as not agreed, so nothing starts until the checkbox has
            // been toggled to true at least once.
            if (viewModel.agreeProtocol.value != true) {
                toast("请阅读并同意《星河教育用户协议》和《隐私条款》")
                return@throttleClick
            }
            scopeDialog {
                // This block hands nothing back to the click handler; any sign-in outcome is
                // picked up through otherLoginState in startObserve.
                pwdLoginActivityInitView7(this@PwdLoginActivity)
            }
        }
        // qq
        binding.userIvLoginQq.throttleClick {
            if (viewModel.agreeProtocol.value != true) {
                toast("请阅读并同意《星河教育用户协议》和《隐私条款》")
                return@throttleClick
            }
            scopeDialog {
                pwdLoginActivityInitView8(this@PwdLoginActivity)
            }
        }
    }

    /**
     * 校验协议和手机号后发起账号密码登录
     */
    private fun login() {
        // 检查是否已同意协议
        if (viewModel.agreeProtocol.value != true) {
            toast("请阅读并同意《星河教育用户协议》和《隐私条款》")
            // Only the protocol failure hides the keyboard; the phone-length failure below leaves
            // it open for correction.
            KeyboardUtils.hideSoftInput(this)
            return
        }
        // 获取输入的手机号和密码
        val userName = viewModel.phone.value ?: ""
        val userPwd = viewModel.password.value ?: ""
        // Only the length is checked, so a 10-character phone is rejected while any 11-character
        // string passes. The password goes out as is, with null turned into an empty string.
        if (userName.length != 11) {
            toast("手机号错误")
            return
        }
        // 发起登录请求
        scopeDialog {
            // 调用登录 API
            val loginModel = viewModel.login(userName, userPwd)
            // When finish is false, nothing is stored in UserConfig and no tag is sent. The token
            // and stuId travel to PerfectUserInfoActivity as extras, and this screen stays open.
            if (loginModel.finish) {
                // 登录成功，处理用户信息
                UserConfig.token = loginModel.token
                UserConfig.userId = loginModel.stuId
                // The token and userId are stored before the tag goes out, so any LOGIN_SUCCESS
                // listener can already read them.
                sendTag("LOGIN_SUCCESS")
            } else { // 需要完善用户信息
                openActivity<PerfectUserInfoActivity>(
                    "token" to loginModel.token,
                    "userId" to loginModel.stuId
                )
            }
        }
    }

    /**
     * 配置隐私政策和用户协议文本
     * 协议名称可点击，分别跳转到对应的网页
     */
    private fun setupProtocolText() {
        // replaceSpan matches the titles literally, so each title must appear exactly as written
        // in the sentence for its span to apply. The two links differ only in the type extra, 2 or
        // 3, sent to web/helpRelatedWeb.
        binding.userTvProtocol.apply {
            // 使文本中的链接可点击
            movementMethod = ClickableMovementMethod.getInstance()

            // 构建可点击的文本
            text = "我已阅读并同意《星河教育用户协议》和《隐私条款》".replaceSpan(
                "《星河教育用户协议》"  // 匹配要设置样式的文本
            ) {
                HighlightSpan(ColorPalette.primary) {
                    // 跳转到用户协议页面
                    Router.with(this@PwdLoginActivity)
                        .hostAndPath("web/helpRelatedWeb")
                        .putString("type", "2")
                        .forward()
                }
            }.replaceSpan(
                "《隐私条款》"
            ) {
                HighlightSpan(ColorPalette.primary) {
                    // 跳转到隐私条款页面
                    Router.with(this@PwdLoginActivity)
                        .hostAndPath("web/helpRelatedWeb")
                        .putString("type", "3")
                        .forward()
                }
            }
        }
    }

    /**
     * 配置各种文本的样式
     * 包括添加下划线等视觉效果
     */
    private fun setupTextStyles() {
        // Assigning flags replaces every existing paint flag with UNDERLINE_TEXT_FLAG, which
        // clears anti-aliasing; that is why isAntiAlias is set again right after.
        binding.userTvFindPwd.apply {
            // 为文本添加下划线效果
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
        binding.userTvVerifyLogin.apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
        binding.userTvRegisterNow.apply {
            // 为文本添加下划线效果
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its requestCode, is passed on to ShareManager after the
        // base handling.
        ShareManager.instance.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // release2 runs on every destroy, including recreation after a configuration change.
        ShareManager.instance.release2()
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.phone.observe(this@PwdLoginActivity) { userName ->
            // 根据手机号输入情况调整文字大小
            binding.userEtPhone.textSize = if (userName!!.isEmpty()) 10f else 17f

            // 仅当手机号有内容且密码也有内容时启用登录按钮
            val password = viewModel.password.value
            // Each observer reads the other field's current value. Example: the phone has text and
            // the password is null, so isEnabled is false; typing one password character fires the
            // password observer, which sees the phone text and enables the button.
            val isEnabled = !password.isNullOrEmpty() && userName.isNotEmpty()

            updateLoginButton(isEnabled)
        }

        viewModel.password.observe(this@PwdLoginActivity) { password ->
            // 根据密码输入情况调整文字大小
            binding.userEtPwd.textSize = if (password!!.isEmpty()) 10f else 17f

            // 仅当密码有内容且手机号也有内容时启用登录按钮
            val userName = viewModel.phone.value
            val isEnabled = !userName.isNullOrEmpty() && password.isNotEmpty()

            updateLoginButton(isEnabled)
        }

        viewModel.otherLoginState.observe(this) { other ->
            if (other.success) {
                // needBindPhone is checked before needPerfectUserInfo, so a result with both set
                // goes to phone binding. Results with success false are ignored.
                if (other.needBindPhone) {
                    // 需要绑定手机号
                    openActivity<LoginBindPhoneActivity>(
                        "otherType" to other.otherType,
                        "openId" to other.openId,
                        "realName" to other.realName,
                        "stuImage" to other.stuImage
                    )
                } else if (other.needPerfectUserInfo) {
                    // 需要完善用户信息
                    openActivity<PerfectUserInfoActivity>(
                        "token" to other.token,
                        "userId" to other.userId
                    )
                } else {
                    UserConfig.token = other.token
                    UserConfig.userId = other.userId
                    sendTag("LOGIN_SUCCESS")
                }
            }
        }

        //登录成功关闭当前页面
        receiveTag("LOGIN_SUCCESS") {
            // Finishes on LOGIN_SUCCESS from any sender, not only from this activity's own sendTag
            // calls.
            finish()
        }
    }

    /**
     * 更新登录按钮的状态（颜色和可用状态）
     * @param isEnabled 按钮是否可用
     */
    private fun updateLoginButton(isEnabled: Boolean) {
        // 状态未变化时不重复更新
        if (binding.userSlLogin.isEnabled == isEnabled) return

        val bgColor = if (isEnabled) ColorPalette.primary else ColorPalette.grayLight
        val textColor = if (isEnabled) ColorPalette.white else ColorPalette.textSecondary

        binding.userSlLogin.setLayoutBackground(bgColor)
        binding.userTvLogin.setTextColor(textColor)

        // Because of the early return, colours and enabled state change only when the state flips,
        // for example false to true on the first valid input.
        binding.userSlLogin.setEnabled(isEnabled)
    }
}
