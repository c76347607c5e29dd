package com.solrebex.moduleuser.ui.modify_pwd;

import androidx.lifecycle.ViewModel;

import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
    topLevelClass = ModifyPwdViewModel.class
)
public final class ModifyPwdViewModelHiltModule {
  @re.h_2
  @e_2(ve.b_2.class)
  public static final class KeySetModule {
    @i_2
    @d_2
    @f(ModifyPwdViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provideKeySetEnabled() {
      // Always true; it marks ModifyPwdViewModel as present in the key set.
      return true;
    }
  }

  @re.h_2
  @e_2(ve.f.class)
  public abstract static class BindsViewModelModule {
    /**
     * Binds ModifyPwdViewModel as a ViewModel under its class key, so the Hilt factory can create
     * it.
     */
    @re.a_2
    @d_2
    @f(ModifyPwdViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(ModifyPwdViewModel vm);
  }
}
