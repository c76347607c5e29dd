package com.solrebex.moduleuser.ui.resetting_pwd;

import androidx.lifecycle.ViewModel;

import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
    topLevelClass = ResettingViewModel.class
)
public final class ResettingViewModelModule {
  /**
   * Adds ResettingViewModel to the key set of available view models.
   */
  @re.h_2
  @e_2(ve.b_2.class)
  public static final class ResettingViewModelEnabledModule {
    @i_2
    @d_2
    @f(com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean contribute() {
      // Always true; only the presence of this entry matters.
      return true;
    }
  }

  /**
   * Maps ResettingViewModel into the ViewModel map under its class key.
   */
  @re.h_2
  @e_2(ve.f.class)
  public abstract static class ResettingViewModelBindingModule {
    @re.a_2
    @d_2
    @f(com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bind(ResettingViewModel vm);
  }
}
