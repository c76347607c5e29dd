package com.solrebex.moduleuser.ui.agreement;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

/**
 * Puts AgreementViewModel into the view model map and key set under its class key.
 */
@hf.a_2(
    topLevelClass = AgreementViewModel.class
)
public final class AgreementViewModelModule {
  @h_2
  @e_2(ve.f.class)
  public abstract static class AgreementViewModelBindingModule {
    @re.a_2
    @d_2
    @f(AgreementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AgreementViewModel viewModel);
  }

  @h_2
  @e_2(ve.b_2.class)
  public static final class AgreementViewModelFlagModule {
    /**
     * Always true, which marks the key as present in the key set.
     */
    @i_2
    @d_2
    @f(AgreementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
