/*
 * Supplies the key-set flag for HomeViewModel by calling HomeViewModelKeySetModule.provide. It
 * holds no state, so callers share one instance from the nested holder.
 */
package com.solrebex.modulehome.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeViewModelKeySetProvider implements Factory<Boolean> {
  public static HomeViewModelKeySetProvider create() {
    // The holder class loads on the first call, so the instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideValue() {
    return HomeViewModelHiltModule.HomeViewModelKeySetModule.provide();
  }

  @Override
  public Boolean get() {
    return provideValue();
  }

  public static final class InstanceHolder {
    public static final HomeViewModelKeySetProvider INSTANCE = new HomeViewModelKeySetProvider();
  }
}
