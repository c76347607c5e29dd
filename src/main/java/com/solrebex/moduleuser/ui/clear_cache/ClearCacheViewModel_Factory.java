/*
 * Builds ClearCacheViewModel instances for Dagger, taking a SavedStateHandle from the injected
 * provider on each get() call and passing it to the constructor.
 */
package com.solrebex.moduleuser.ui.clear_cache;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearCacheViewModel_Factory implements Factory<ClearCacheViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public ClearCacheViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public ClearCacheViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static ClearCacheViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new ClearCacheViewModel_Factory(handleProvider);
  }

  /**
   * Static construction path that takes an already obtained handle; get() routes through it, so
   * the constructor call lives in one place.
   */
  public static ClearCacheViewModel newInstance(SavedStateHandle handle) {
    return new ClearCacheViewModel(handle);
  }
}
