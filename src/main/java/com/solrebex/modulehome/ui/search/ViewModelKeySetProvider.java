/*
 * Dagger factory for SearchViewModel's key-set entry, which always yields the true value from
 * SearchViewModelModule.
 */
package com.solrebex.modulehome.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  /**
   * Returns one shared instance, since the factory keeps no state.
   */
  public static ViewModelKeySetProvider getInstance() {
    return ViewModelKeySetProviderHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return SearchViewModelModule.ViewModelKeySetModule.provideKeySetEnabled();
  }

  @Override
  public Boolean get() {
    // Boxes the boolean from the module method on every call.
    return isKeySetEnabled();
  }

  // Holds the shared instance, created on first access.
  public static final class ViewModelKeySetProviderHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
