package com.solrebex.moduleuser.ui.setting;

import hf.a_2;

import kf.e_2;

/**
 * Entry point through which {@link SettingActivity} gets its members injected.
 */
@a_2(
    topLevelClass = SettingActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface SettingActivityInjector {
  /**
   * Called once per SettingActivity instance from inject().
   */
  void injectSettingActivity(SettingActivity settingActivity);
}
