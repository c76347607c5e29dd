package com.solrebex.moduleorder.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

/**
 * Adds the view model to the view-model map and its key to the key set, both keyed by its class.
 */
@hf.a_2(
    topLevelClass = OrderDetailViewModel.class
)
public final class OrderDetailViewModelModule {
  @h_2
  @e_2(ve.f.class)
  public abstract static class BindsModule {
    @re.a_2
    @d_2
    @f(OrderDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(OrderDetailViewModel vm);
  }

  @h_2
  @e_2(ve.b_2.class)
  public static final class KeySetModule {
    @i_2
    @d_2
    @f(OrderDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is not used; the entry only records that the class key is present.
      return true;
    }
  }
}
