/*
 * Password-reset screen that binds a ResettingViewModel to the layout, sends a verification code
 * for an 11-digit phone number, and submits the reset inside a dialog-scoped coroutine. Observers
 * on the phone, pwd and verify LiveData work out whether the reset button is active. The restyle
 * happens only when that state changes. The button's isEnabled flag, set by updateResetButton,
 * then decides whether a click submits.
 */
package com.solrebex.moduleuser.ui.resetting_pwd

import app.savedstate.throttleClick
import com.drake.statusbar.immersive
import app.theme.ColorPalette
import androidx.activity.viewModels
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityResettingPwdBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResettingPwdActivity : Hilt_ResettingPwdActivity<UserActivityResettingPwdBinding>(R.layout.user_activity_resetting_pwd) {

    val viewModel: ResettingViewModel by viewModels()

    override fun initData() {
    }

    override fun initView() {
        immersive()
        
        binding.viewModel = viewModel
        
        // 返回按钮
        binding.userIvBack.throttleClick {
            finish()
        }
        
        // 设置倒计时View的启用条件：手机号不为空
        binding.userCountDown.setEnableChangeCallback {
            val phone = viewModel.phone.value
            !phone.isNullOrEmpty()
        }
        
        // 发送验证码倒计时按钮
        binding.userCountDown.throttleClick {
            sendVerifyCode()
        }
        
        // 重置按钮
        binding.userSlResetting.throttleClick {
            // Submits only if the last observer run found all three fields non-empty.
            if (binding.userSlResetting.isEnabled) {
                scopeDialog {
                    // If resettingPwd throws, the scope ends here, so the success toast and finish
                    // are skipped.
                    viewModel.resettingPwd()
                    toast("重置成功")
                    finish()
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        
        // 监听手机号变化
        viewModel.phone.observe(this) { phone ->
            binding.phoneInput.setTextSize(if (phone.isEmpty()) 10f else 17f)
            // 更新倒计时按钮状态
            updateCountDownEnabled(phone.isNotEmpty())
            // 更新重置按钮状态
            val password = viewModel.pwd.value
            val verifyCode = viewModel.verify.value
            // Each observer takes its own field from the callback and reads the other two from the
            // ViewModel, so the button reflects all three whichever one changed.
            updateResetButton(!password.isNullOrEmpty() && !verifyCode.isNullOrEmpty() && phone.length > 0)
        }
        
        // 监听密码变化
        viewModel.pwd.observe(this) { password ->
            binding.passwordInput.setTextSize(if (password.isEmpty()) 10f else 17f)
            val phone = viewModel.phone.value
            val verifyCode = viewModel.verify.value
            updateResetButton(!phone.isNullOrEmpty() && !verifyCode.isNullOrEmpty() && password.length > 0)
        }
        
        // 监听验证码变化
        viewModel.verify.observe(this) { code ->
            binding.codeInput.setTextSize(if (code.isEmpty()) 10f else 17f)
            val phone = viewModel.phone.value
            val password = viewModel.pwd.value
            updateResetButton(!phone.isNullOrEmpty() && !password.isNullOrEmpty() && code.length > 0)
        }
    }
    
    private fun sendVerifyCode() {
        // A null phone becomes empty and fails the check; only exactly 11 characters pass, so a
        // 10-digit entry shows the error toast.
        val phone = viewModel.phone.value ?: ""
        if (phone.length != 11) {
            toast("手机号错误")
            return
        }
        scopeDialog {
            viewModel.sendVerifyCode(phone)
            // The countdown restarts only after the request returns normally, so a failed send
            // leaves the button ready to retry.
            binding.userCountDown.restart()
        }
    }
    
    private fun updateResetButton(enabled: Boolean) {
        // Skips restyling when the state is unchanged, since isEnabled already holds the target
        // value.
        if (binding.userSlResetting.isEnabled == enabled) return
        if (enabled) {
            binding.userSlResetting.setLayoutBackground(ColorPalette.red)
            binding.resettingText.setTextColor(ColorPalette.white)
        } else {
            binding.userSlResetting.setLayoutBackground(ColorPalette.grayLight)
            binding.resettingText.setTextColor(ColorPalette.textSecondary)
        }
        binding.userSlResetting.isEnabled = enabled
    }
    
    private fun updateCountDownEnabled(enabled: Boolean) {
        binding.userCountDown.setCountDownViewEnabled(enabled)
    }
}
