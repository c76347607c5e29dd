/*
 * Supplies, as a Dagger Factory of Boolean, the key-set flag for ClearCacheViewModel; get() and
 * the static isEnabled() both delegate to ClearCacheViewModelFlagModule.provideEnabled(), so the
 * value is always true.
 */
package com.solrebex.moduleuser.ui.clear_cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ClearCacheViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ClearCacheViewModelKeySetProvider getInstance() {
    return ClearCacheKeySetProviderInstanceHolder.INSTANCE;
  }

  /**
   * Nested holder class that is initialized on the first getInstance() call, which yields one
   * lazily created instance without explicit locking.
   */
  public static final class ClearCacheKeySetProviderInstanceHolder {
    public static final ClearCacheViewModelKeySetProvider INSTANCE = new ClearCacheViewModelKeySetProvider();
  }

  public static boolean isEnabled() {
    return ClearCacheViewModelModule.ClearCacheViewModelFlagModule.provideEnabled();
  }
}
