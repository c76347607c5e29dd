package com.solrebex.moduleuser.ui.modify_pwd;

import dagger.internal.e_2;
import dagger.internal.h_2;

@e_2
@dagger.internal.v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.w_2
public final class ModifyPwdViewModelKeySetProvider implements h_2<Boolean> {
  public static final class InstanceHolder {
    public static final ModifyPwdViewModelKeySetProvider INSTANCE = new ModifyPwdViewModelKeySetProvider();
  }

  /**
   * Returns the single shared instance, because the provider has no state.
   */
  public static ModifyPwdViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return ModifyPwdViewModelHiltModule.KeySetModule.provideKeySetEnabled();
  }

  @Override
  public Boolean get() {
    // Returns the boxed result of the module method, which is always true.
    return provideEnabled();
  }
}
