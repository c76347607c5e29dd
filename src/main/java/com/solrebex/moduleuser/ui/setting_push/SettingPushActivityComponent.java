package com.solrebex.moduleuser.ui.setting_push;

import hf.a_2;

import kf.e_2;

/**
 * Links this component to SettingPushActivity as its top-level class.
 */
@a_2(
    topLevelClass = SettingPushActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface SettingPushActivityComponent {

  void inject(SettingPushActivity settingPushActivity);
}
