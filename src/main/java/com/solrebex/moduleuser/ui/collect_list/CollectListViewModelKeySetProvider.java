/*
 * Supplies, as a Dagger Factory of Boolean, the key-set flag for CollectListViewModel; get() and
 * the static isEnabled() both delegate to CollectListViewModelFlagModule.provideEnabled(), so the
 * value is always true.
 */
package com.solrebex.moduleuser.ui.collect_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CollectListViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static CollectListViewModelKeySetProvider getInstance() {
    return CollectListKeySetProviderInstanceHolder.INSTANCE;
  }

  /**
   * Nested holder class that is initialized on the first getInstance() call, which yields one
   * lazily created instance without explicit locking.
   */
  public static final class CollectListKeySetProviderInstanceHolder {
    public static final CollectListViewModelKeySetProvider INSTANCE = new CollectListViewModelKeySetProvider();
  }

  public static boolean isEnabled() {
    return CollectListViewModelModule.CollectListViewModelFlagModule.provideEnabled();
  }
}
