/*
 * Builds the one navigation action from the password-check destination to the commit destination,
 * with the private constructor leaving only the companion factory to create it.
 */
package com.solrebex.moduleuser.ui.modify_phone

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrebex.moduleuser.R

class ModifyPhoneVerifyPwdDirections private constructor() {
    companion object {
        @CheckResult
        fun actionToModifyPhoneCommit(): NavDirections =
            ActionOnlyNavDirections(R.id.action_modifyPhoneVerifyPwdFragment_to_modifyPhoneCommitFragment)
    }
}
