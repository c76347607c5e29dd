package com.solrebex.moduleuser.ui.resetting_pwd;

import hf.a_2;

import kf.e_2;

/**
 * Entry point through which {@link ResettingPwdActivity} gets its members injected.
 */
@a_2(
    topLevelClass = ResettingPwdActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface ResettingPwdActivityInjector {
  /**
   * Invoked once per ResettingPwdActivity instance by inject().
   */
  void injectResettingPwdActivity(ResettingPwdActivity resettingPwdActivity);
}
