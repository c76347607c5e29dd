package com.solrebex.moduleuser.ui.collect_list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

/**
 * Puts CollectListViewModel into the view model map and key set under its class key.
 */
@hf.a_2(
    topLevelClass = CollectListViewModel.class
)
public final class CollectListViewModelModule {
  @h_2
  @e_2(ve.f.class)
  public abstract static class CollectListViewModelBindingModule {
    @re.a_2
    @d_2
    @f(CollectListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CollectListViewModel viewModel);
  }

  @h_2
  @e_2(ve.b_2.class)
  public static final class CollectListViewModelFlagModule {
    /**
     * Always true, which marks the key as present in the key set.
     */
    @i_2
    @d_2
    @f(CollectListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
