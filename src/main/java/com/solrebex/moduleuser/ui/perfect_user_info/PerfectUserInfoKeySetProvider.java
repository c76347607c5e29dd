/*
 * Supplies the key-set flag for PerfectUserInfoViewModel by delegating to
 * ViewModelKeySetModule.provide, which returns true; one shared, stateless instance serves every
 * request.
 */
package com.solrebex.moduleuser.ui.perfect_user_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PerfectUserInfoKeySetProvider implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  /**
   * The nested holder class loads on first call, so the single instance is created lazily without
   * any locking.
   */
  public static PerfectUserInfoKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return PerfectUserInfoModule.ViewModelKeySetModule.provide();
  }

  public static final class InstanceHolder {
    public static final PerfectUserInfoKeySetProvider INSTANCE = new PerfectUserInfoKeySetProvider();
  }
}
