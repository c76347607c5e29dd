package com.solrebex.moduleuser.ui.perfect_user_info;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = PerfectUserInfoActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface PerfectUserInfoActivityComponent {
  /**
   * Injects fields into the given PerfectUserInfoActivity; called once from injectIfNeeded.
   */
  void inject(PerfectUserInfoActivity perfectUserInfoActivity);
}
