package com.solrebex.moduleorder.ui.confirm.book;

import androidx.lifecycle.ViewModel;

import hf.a_2;

import re.h_2;

import te.e_2;

import yf.d_2;
import yf.f;

@a_2(
    topLevelClass = ConfirmBookViewModel.class
)
public final class ConfirmBookViewModelModule {
  @h_2
  @e_2(ve.b_2.class)
  public static final class KeySetModule {
    @re.i_2
    @d_2
    @f(ConfirmBookViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provideKeySetEnabled() {
      // Presence in the key set is what counts; the value is always true.
      return true;
    }
  }

  @h_2
  @e_2(ve.f.class)
  public abstract static class ViewModelBindingModule {
    @re.a_2
    @d_2
    @f(ConfirmBookViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(ConfirmBookViewModel vm);
  }
}
