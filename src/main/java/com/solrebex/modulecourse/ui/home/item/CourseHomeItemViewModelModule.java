package com.solrebex.modulecourse.ui.home.item;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import yf.d_2;

@hf.a_2(
    topLevelClass = CourseHomeItemViewModel.class
)
public final class CourseHomeItemViewModelModule {
  @re.h_2
  @te.e_2(ve.b_2.class)
  public static final class ViewModelEnabledModule {
    @re.i_2
    @d_2
    @yf.f(CourseHomeItemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @re.h_2
  @te.e_2(ve.f.class)
  public abstract static class ViewModelBindingModule {
    @re.a_2
    @d_2
    @yf.f(CourseHomeItemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CourseHomeItemViewModel viewModel);
  }
}
