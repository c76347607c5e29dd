/*
 * Activity hosting the phone change screens in a navigation container, whose header back button
 * steps back through that container's back stack.
 */
package com.solrebex.moduleuser.ui.modify_phone

import androidx.navigation.findNavController
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityModifyPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyPhoneActivity :
    Hilt_ModifyPhoneActivity<UserActivityModifyPhoneBinding>(R.layout.user_activity_modify_phone) {

    /**
     * Lazy, so the controller is looked up on first back click, after the layout holding the
     * container exists.
     */
    private val navController by lazy {
        findNavController(R.id.user_fragment_container_view)
    }

    override fun initView() {
        binding.headerBar.setBackClickMethod { navController.popBackStack() }

    }

    override fun initData() {
    }

}
