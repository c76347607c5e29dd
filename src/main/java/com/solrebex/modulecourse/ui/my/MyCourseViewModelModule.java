package com.solrebex.modulecourse.ui.my;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import te.e_2;

import yf.d_2;

@hf.a_2(
    topLevelClass = MyCourseViewModel.class
)
public final class MyCourseViewModelModule {
  @re.h_2
  @e_2(ve.b_2.class)
  public static final class ViewModelEnabledModule {
    @re.i_2
    @d_2
    @yf.f(MyCourseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @re.h_2
  @e_2(ve.f.class)
  public abstract static class ViewModelBindingModule {
    @re.a_2
    @d_2
    @yf.f(MyCourseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MyCourseViewModel viewModel);
  }
}
