package com.solrebex.moduleuser.ui.modify_user_info;

import dagger.internal.e_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class ModifyUserInfoKeySetProvider implements dagger.internal.h_2<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the module so the value stays in one place.
    return isKeySetEnabled();
  }

  public static ModifyUserInfoKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return ModifyUserInfoModule.ViewModelKeySetModule.provide();
  }

  /**
   * Holder class defers creating INSTANCE until getInstance is first called.
   */
  public static final class InstanceHolder {
    public static final ModifyUserInfoKeySetProvider INSTANCE = new ModifyUserInfoKeySetProvider();
  }
}
