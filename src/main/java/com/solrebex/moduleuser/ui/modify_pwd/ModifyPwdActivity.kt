/*
 * Hosts the password-change screens in a fragment container, and the header bar's back button pops
 * that container's navigation back stack.
 */
package com.solrebex.moduleuser.ui.modify_pwd

import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityModifyPwdBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyPwdActivity
    : Hilt_ModifyPwdActivity<UserActivityModifyPwdBinding>(R.layout.user_activity_modify_pwd) {

    // Looked up lazily on the first back click, so the fragment container view already exists by
    // then.
    private val navController: NavController by lazy {
        findNavController(R.id.user_fragment_container_view)
    }

    override fun initView() {
        binding.headerBar.setBackClickMethod { navController.popBackStack() }
    }

    override fun initData() {
    }
}
