package com.solrebex.modulehome.ui.offline_institutions.list;

import androidx.lifecycle.ViewModel;

import re.h_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
    topLevelClass = OfflineInstitutionsListViewModel.class
)
public final class OfflineInstitutionsListModule {

  /**
   * Binds the list ViewModel into the ViewModel map, keyed by its class.
   */
  @h_2
  @e_2(ve.f.class)
  public abstract static class BindsModule {
    @re.a_2
    @d_2
    @f(OfflineInstitutionsListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(OfflineInstitutionsListViewModel vm);
  }

  /**
   * Adds the list ViewModel's key to the key set; provideEnabled always returns true.
   */
  @h_2
  @e_2(ve.b_2.class)
  public static final class KeySetEnablementModule {
    @re.i_2
    @d_2
    @f(OfflineInstitutionsListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provideEnabled() {
      return true;
    }
  }
}
