package com.solrebex.moduleuser.ui.resetting_pwd;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Provides the boolean entry that the key module contributes for {@link ResettingViewModel}.
 */
@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class ResettingViewModelKeySetProvider implements h_2<Boolean> {
  /**
   * Returns one shared stateless instance every time.
   */
  public static ResettingViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Always true, taken from the module's contribute method.
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return ResettingViewModelModule.ResettingViewModelEnabledModule.contribute();
  }

  /**
   * Lazy holder: the singleton is created on first use of create.
   */
  public static final class InstanceHolder {
    public static final ResettingViewModelKeySetProvider INSTANCE = new ResettingViewModelKeySetProvider();
  }
}
