package com.solrebex.moduleuser.ui.register;

import androidx.lifecycle.ViewModel;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
    topLevelClass = RegisterViewModel.class
)
public final class RegisterViewModelModule {
  /**
   * Contributes the enabled entry for RegisterViewModel to the key set.
   */
  @h_2
  @e_2(ve.b_2.class)
  public static final class RegisterViewModelEnabledModule {
    @i_2
    @d_2
    @f(com.solrebex.moduleuser.ui.register.RegisterViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean contribute() {
      // Always true; the entry's presence, not its value, marks the view model as available.
      return true;
    }
  }

  /**
   * Binds RegisterViewModel into the ViewModel map under its class key.
   */
  @h_2
  @e_2(ve.f.class)
  public abstract static class RegisterViewModelBindingModule {
    @re.a_2
    @d_2
    @f(com.solrebex.moduleuser.ui.register.RegisterViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bind(RegisterViewModel vm);
  }
}
