/*
 * Collects a new password and its confirmation through a ModifyPwdViewModel bound to the layout,
 * and restyles the commit button whenever either field changes. Each observer reads the other
 * field's current value from the view model, so both inputs drive one button state. A throttled
 * click checks the fields again and then submits through viewModel.modifyPwd.
 */
package com.solrebex.moduleuser.ui.modify_pwd

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.savedstate.throttleClick
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserFragmentModifyPwdCommitBinding
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ColorPalette

@AndroidEntryPoint
class ModifyPwdCommitFragment : Hilt_ModifyPwdCommitFragment<UserFragmentModifyPwdCommitBinding>(R.layout.user_fragment_modify_pwd_commit) {
    val viewModel by viewModels<ModifyPwdViewModel>()
    private val navController by lazy { findNavController() }

    override fun initBeforeView() {
        super.initBeforeView()
        viewModel.pwd.observe(this, ::onPasswordInput)
        viewModel.rePwd.observe(this, ::onConfirmInput)
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.userSlCommit.throttleClick {
            val pwd2 = viewModel.pwd.value
            val rePwd2 = viewModel.rePwd.value
            // An unset or empty field makes the click do nothing, which matches the grey button
            // state.
            if (pwd2.isNullOrEmpty() || rePwd2.isNullOrEmpty()) return@throttleClick
            // A mismatch, such as "abc" against "abd", shows a toast and stops before any request
            // is sent.
            if (pwd2 != rePwd2) {
                toast("两次密码不一样")
                return@throttleClick
            }
            // The toast and finish() run only after modifyPwd returns, because the code inside the
            // scopeDialog block runs in order.
            scopeDialog {
                viewModel.modifyPwd()

                toast("修改成功")
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
    }

    private fun onPasswordInput(password: String?) {
        val confirmPassword = viewModel.rePwd.value
        // The incoming value is the new password, and the confirmation is read from the view
        // model. Both must be non-empty for the form to count as valid.
        val isPasswordValid = !confirmPassword.isNullOrEmpty() && password!!.isNotEmpty()
        updateButtonState(isPasswordValid)
    }

    private fun onConfirmInput(confirmPassword: String?) {
        val password = viewModel.pwd.value
        val isConfirmPasswordValid = !password.isNullOrEmpty() && confirmPassword!!.isNotEmpty()
        updateButtonState(isConfirmPasswordValid)
    }


    // Enables the commit button only when both password fields are filled
    private fun updateButtonState(isFormValid: Boolean) {
        // Only the colours change here. The click handler repeats its own checks and does not
        // depend on this state.
        if (isFormValid) {
            binding.userSlCommit.setLayoutBackground(ColorPalette.red)
            binding.tvCommit.setTextColor(ColorPalette.white)
        } else {
            binding.userSlCommit.setLayoutBackground(ColorPalette.grayLight)
            binding.tvCommit.setTextColor(ColorPalette.grayDark)
        }
    }
}
