package com.solrebex.moduleuser.ui.modify_pwd;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = ModifyPwdCommitFragment.class
)
@e_2
@te.e_2(ve.c_2.class)
public interface ModifyPwdCommitFragmentComponent {
  /**
   * Called once per fragment from Hilt_ModifyPwdCommitFragment.inject.
   */
  void injectCommitFragment(ModifyPwdCommitFragment fragment);
}
