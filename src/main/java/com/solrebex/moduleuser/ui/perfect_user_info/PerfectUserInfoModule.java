package com.solrebex.moduleuser.ui.perfect_user_info;

import androidx.lifecycle.ViewModel;

import te.e_2;

import yf.d_2;

@hf.a_2(
    topLevelClass = PerfectUserInfoViewModel.class
)
public final class PerfectUserInfoModule {
  @re.h_2
  @e_2(ve.f.class)
  public abstract static class ViewModelBindingModule {
    @re.a_2
    @d_2
    @yf.f(PerfectUserInfoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel
        bindViewModel(PerfectUserInfoViewModel perfectUserInfoViewModel);
  }

  @re.h_2
  @e_2(ve.b_2.class)
  public static final class ViewModelKeySetModule {
    /**
     * Always true; the key set entry only records that this view model class is bound.
     */
    @re.i_2
    @d_2
    @yf.f(PerfectUserInfoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provide() {
      return true;
    }
  }
}
