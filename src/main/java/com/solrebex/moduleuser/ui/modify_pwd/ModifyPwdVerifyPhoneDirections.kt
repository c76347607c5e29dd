/*
 * Supplies the navigation action from the phone-verification step to the password-commit step; the
 * private constructor leaves the companion function as the only entry.
 */
package com.solrebex.moduleuser.ui.modify_pwd

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrebex.moduleuser.R

class ModifyPwdVerifyPhoneDirections private constructor() {
    companion object {
        /**
         * Warns when the directions are built but never passed to navigate.
         */
        @CheckResult
        fun toModifyPwdCommitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_modifyPwdVerifyPhoneFragment_to_modifyPwdCommitFragment)
    }
}
