package com.solrebex.moduleuser.ui.modify_pwd;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = ModifyPwdActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface ModifyPwdActivityComponent {
  /**
   * Called once per activity from Hilt_ModifyPwdActivity.inject.
   */
  void injectActivity(ModifyPwdActivity activity);
}
