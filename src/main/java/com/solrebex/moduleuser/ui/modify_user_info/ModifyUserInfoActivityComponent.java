package com.solrebex.moduleuser.ui.modify_user_info;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = ModifyUserInfoActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface ModifyUserInfoActivityComponent {
  /**
   * Injects fields into the given ModifyUserInfoActivity; called once from injectIfNeeded.
   */
  void inject(ModifyUserInfoActivity modifyUserInfoActivity);
}
