/*
 * Supplies the Boolean that the enabled module contributes for ResettingViewModel: get() boxes the
 * result of provideEnabled, which delegates to ResettingViewModelEnabledModule.contribute and so
 * always yields true.
 */
package com.solrebex.moduleuser.ui.resetting_pwd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the boolean entry that the key module contributes for {@link ResettingViewModel}.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ResettingViewModelKeySetProvider implements Factory<Boolean> {
  public static ResettingViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return ResettingViewModelModule.ResettingViewModelEnabledModule.contribute();
  }

  /**
   * Java initializes this holder class on its first access, so create() builds the single shared
   * instance lazily and every call returns that same object.
   */
  public static final class InstanceHolder {
    public static final ResettingViewModelKeySetProvider INSTANCE = new ResettingViewModelKeySetProvider();
  }
}
