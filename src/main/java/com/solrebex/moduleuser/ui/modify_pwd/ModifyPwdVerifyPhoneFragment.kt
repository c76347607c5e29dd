/*
 * Drives the phone verification step of a password change: it shows a masked copy of the stored
 * phone number, sends a verification code and unlocks the verify button once a code is entered.
 * initData seeds the view model's phone and phoneShow, and the observers registered in
 * initBeforeView react to those values. A successful code check navigates to the commit screen.
 */
package com.solrebex.moduleuser.ui.modify_pwd

import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.savedstate.throttleClick
import app.theme.ColorPalette
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserFragmentModifyPwdVerifyPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyPwdVerifyPhoneFragment : Hilt_ModifyPwdVerifyPhoneFragment<UserFragmentModifyPwdVerifyPhoneBinding>(R.layout.user_fragment_modify_pwd_verify_phone) {

    private val viewModel: ModifyPwdViewModel by viewModels()
    private val navController: NavController by lazy { findNavController() }

    override fun initBeforeView() {
        super.initBeforeView()
        // The send button is enabled only when there is a phone to show, so a missing stored phone
        // leaves it disabled.
        viewModel.phoneShow.observe(this) { phone ->
            binding.userCdvSendVerifyCode.setCountDownViewEnabled(phone.isNotEmpty())
        }
        viewModel.verify.observe(this) { code ->
            if (code.isNotEmpty()) {
                // The red background marks the verify button as usable, and its click handler
                // repeats the same emptiness check.
                binding.userSlVerifyPhone.setLayoutBackground(ColorPalette.red)
                binding.tvVerifyPhone.setTextColor(ColorPalette.white)
            } else {
                binding.userSlVerifyPhone.setLayoutBackground(ColorPalette.grayLight)
                binding.tvVerifyPhone.setTextColor(ColorPalette.textTertiary)
            }
        }
    }

    override fun initData() {
        val phone = UserConfig.phone
        if (phone.isNullOrEmpty()) {
            return
        }
        // Mask the middle digits of the phone number for display
        viewModel.phoneShow.value = if (phone.length >= 11) phone.substring(0, 3) + "****" + phone.substring(7, 11) else phone
        viewModel.phone = phone
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.userCdvSendVerifyCode.setEnableChangeCallback {
            !viewModel.phoneShow.value.isNullOrEmpty()
        }
        binding.userCdvSendVerifyCode.throttleClick {
            sendVerifyCode()
        }
        binding.userSlVerifyPhone.throttleClick {
            if (viewModel.verify.value.isNullOrEmpty()) return@throttleClick
            // Navigation runs only if validVerifyCode completes without throwing, because both
            // calls share one scope block.
            scopeDialog {
                viewModel.validVerifyCode()
                navController.navigate(ModifyPwdVerifyPhoneDirections.toModifyPwdCommitFragment())
            }

        }
    }

    private fun sendVerifyCode() {
        val phone = viewModel.phone ?: ""
        if (phone.isEmpty()) {
            return
        } else if (phone.length != 11) {
            toast("手机号错误")
            return
        }

        scopeDialog {
            viewModel.sendVerifyCode(phone)
            // The countdown restarts only after sendVerifyCode returns without throwing.
            binding.userCdvSendVerifyCode.restart()
        }
    }
}
