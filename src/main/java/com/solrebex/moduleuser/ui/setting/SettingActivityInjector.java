package com.solrebex.moduleuser.ui.setting;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which {@link SettingActivity} gets its members injected.
 */
@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SettingActivityInjector {
  /**
   * Called once per SettingActivity instance from inject().
   */
  void injectSettingActivity(SettingActivity settingActivity);
}
