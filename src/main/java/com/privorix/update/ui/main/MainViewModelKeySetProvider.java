/*
 * Dagger factory for MainViewModel's entry in the Hilt ViewModel key set, returning whether the
 * model is enabled.
 */
package com.privorix.update.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MainViewModelKeySetProvider implements Factory<Boolean> {
  /**
   * Holder idiom: the single instance is created on first access to getInstance, and class loading
   * makes it thread-safe.
   */
  public static final class SingletonHolder {
    public static final MainViewModelKeySetProvider INSTANCE = new MainViewModelKeySetProvider();
  }

  public static MainViewModelKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Delegates to the module's provider, which always returns true.
   */
  public static boolean isEnabled() {
    return MainViewModelModule.ViewModelKeyModule.provideMainViewModelEnabled();
  }

  @Override
  public Boolean get() {
    // Autoboxes the result to satisfy Factory<Boolean>.
    return isEnabled();
  }
}
