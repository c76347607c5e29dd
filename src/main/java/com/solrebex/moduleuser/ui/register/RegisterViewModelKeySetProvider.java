package com.solrebex.moduleuser.ui.register;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Provides the boolean entry that the key module contributes for {@link RegisterViewModel}.
 */
@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class RegisterViewModelKeySetProvider implements h_2<Boolean> {
  /**
   * Always returns the same shared instance; the provider holds no state.
   */
  public static RegisterViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Delegates to the module's contribute, so the value is always true.
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return RegisterViewModelModule.RegisterViewModelEnabledModule.contribute();
  }

  /**
   * Holder class defers creating the singleton until create is first called.
   */
  public static final class InstanceHolder {
    public static final RegisterViewModelKeySetProvider INSTANCE = new RegisterViewModelKeySetProvider();
  }
}
