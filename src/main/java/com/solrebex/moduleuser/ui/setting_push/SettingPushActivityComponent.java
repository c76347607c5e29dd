/*
 * Declares the injection entry point that Hilt installs in the activity component;
 * SettingPushActivity receives its injected members through inject().
 */
package com.solrebex.moduleuser.ui.setting_push;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingPushActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SettingPushActivityComponent {

  void inject(SettingPushActivity settingPushActivity);
}
