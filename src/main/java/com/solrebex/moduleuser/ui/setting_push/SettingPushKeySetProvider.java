/*
 * Supplies the Boolean key-set entry for SettingPushViewModel by delegating to the module's
 * isEnabled(), so get() always yields true.
 */
package com.solrebex.moduleuser.ui.setting_push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SettingPushKeySetProvider implements Factory<Boolean> {
  public static SettingPushKeySetProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nested holder so INSTANCE is built on the first call to instance(), relying on class
   * initialization to create it only once.
   */
  public static final class InstanceHolder {
    public static final SettingPushKeySetProvider INSTANCE = new SettingPushKeySetProvider();
  }

  public static boolean isEnabled() {
    return SettingPushViewModelModule.SettingPushKeySetModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
