/*
 * Asks the user to confirm their password before moving on to the phone-change commit screen. A
 * fragment-scoped ModifyPhoneViewModel holds the password LiveData. Observing it recolors the
 * verify button, and a throttled click checks the password before navigating.
 */
package com.solrebex.moduleuser.ui.modify_phone

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.savedstate.throttleClick
import app.theme.ColorPalette
import com.drake.net.utils.scopeDialog
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserFragmentModifyPhoneVerifyPwdBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyPhoneVerifyPwdFragment :
    Hilt_ModifyPhoneVerifyPwdFragment<UserFragmentModifyPhoneVerifyPwdBinding>(R.layout.user_fragment_modify_phone_verify_pwd) {

    //修改手机号ViewModel
    private val viewModel by viewModels<ModifyPhoneViewModel>()

    //控制器
    private val navController by lazy { findNavController() }

    /**
     * The observer is registered before initView, so the button colors follow every password
     * change from the first value delivered.
     */
    override fun initBeforeView() {
        super.initBeforeView()

        //监听密码
        viewModel.pwd.observe(this) {
            onPwdTextChanged(it)
        }
    }

    override fun initView() {

        //设置数据模型
        binding.viewModel = viewModel

        //验证
        binding.userSlVerifyPwd.throttleClick {
            onVerifyClick()
        }
    }

    override fun initData() {

    }

    /**
     * 密码文本改变
     */
    private fun onPwdTextChanged(text: String) {
        // Any non-empty text, even "a", shows the red button with white text; clearing it back to
        // "" restores the gray button.
        if (text.isNotEmpty()) {
            binding.userSlVerifyPwd.setLayoutBackground(ColorPalette.red)
            binding.tvVerifyPwd.setTextColor(ColorPalette.white)
        } else {
            binding.userSlVerifyPwd.setLayoutBackground(ColorPalette.grayLight)
            binding.tvVerifyPwd.setTextColor(ColorPalette.textTertiary)
        }
    }

    /**
     * 验证
     */
    private fun onVerifyClick() {
        // A null or empty password ignores the click, matching the gray inactive look.
        if (viewModel.pwd.value.isNullOrEmpty()) return

        // The navigation call comes after validPassword inside this block, so the next screen
        // opens only once that call returns without throwing.
        scopeDialog {
            viewModel.validPassword()
            navController.navigate(ModifyPhoneVerifyPwdDirections.actionToModifyPhoneCommit())
        }
    }

}
