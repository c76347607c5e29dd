/*
 * Supplies the Boolean key-set entry for SideMessageViewModel; get() delegates to the module's
 * isEnabled(), so it always yields true.
 */
package com.solrebex.moduleuser.ui.site_message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SideMessageKeySetProvider implements Factory<Boolean> {
  public static SideMessageKeySetProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nested holder so INSTANCE is created when instance() is first called, with class
   * initialization ensuring a single creation.
   */
  public static final class InstanceHolder {
    public static final SideMessageKeySetProvider INSTANCE = new SideMessageKeySetProvider();
  }

  public static boolean isEnabled() {
    return SideMessageViewModelModule.SideMessageKeySetModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
