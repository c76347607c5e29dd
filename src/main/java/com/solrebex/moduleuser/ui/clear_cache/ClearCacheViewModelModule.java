package com.solrebex.moduleuser.ui.clear_cache;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

/**
 * Puts ClearCacheViewModel into the view model map and key set under its class key.
 */
@hf.a_2(
    topLevelClass = ClearCacheViewModel.class
)
public final class ClearCacheViewModelModule {
  @h_2
  @e_2(ve.f.class)
  public abstract static class ClearCacheViewModelBindingModule {
    @re.a_2
    @d_2
    @f(ClearCacheViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ClearCacheViewModel viewModel);
  }

  @h_2
  @e_2(ve.b_2.class)
  public static final class ClearCacheViewModelFlagModule {
    /**
     * Always true, which marks the key as present in the key set.
     */
    @i_2
    @d_2
    @f(ClearCacheViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
