package com.solrebex.modulehome.ui.offline_institutions.detail;

import androidx.lifecycle.ViewModel;

import re.h_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
    topLevelClass = OfflineInstitutionsDetailViewModel.class
)
public final class OfflineInstitutionsDetailModule {

  /**
   * Binds the detail ViewModel into the ViewModel map, keyed by its class.
   */
  @h_2
  @e_2(ve.f.class)
  public abstract static class BindsModule {
    @re.a_2
    @d_2
    @f(OfflineInstitutionsDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(OfflineInstitutionsDetailViewModel vm);
  }

  /**
   * Adds the detail ViewModel's key to the key set; provideEnabled always returns true.
   */
  @h_2
  @e_2(ve.b_2.class)
  public static final class KeySetEnablementModule {
    @re.i_2
    @d_2
    @f(OfflineInstitutionsDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provideEnabled() {
      return true;
    }
  }
}
