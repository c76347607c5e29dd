package com.solrebex.moduleuser.ui.modify_pwd;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = ModifyPwdVerifyPhoneFragment.class
)
@e_2
@te.e_2(ve.c_2.class)
public interface ModifyPwdVerifyPhoneFragmentComponent {
  /**
   * Called once per fragment from Hilt_ModifyPwdVerifyPhoneFragment.inject.
   */
  void injectVerifyPhoneFragment(ModifyPwdVerifyPhoneFragment fragment);
}
