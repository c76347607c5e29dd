package com.solrebex.modulehome.ui.offline_institutions.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds the detail ViewModel, reading a fresh SavedStateHandle from the provider on every get
 * call.
 */
@e_2
@v_2
@w_2
public final class OfflineInstitutionsDetailViewModel_Factory implements h_2<OfflineInstitutionsDetailViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public OfflineInstitutionsDetailViewModel_Factory(
      s_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OfflineInstitutionsDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static OfflineInstitutionsDetailViewModel_Factory create(
      s_2<SavedStateHandle> savedStateHandleProvider) {
    return new OfflineInstitutionsDetailViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * The only shown place that constructs the ViewModel; both get and outside callers go through
   * it.
   */
  public static OfflineInstitutionsDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OfflineInstitutionsDetailViewModel(savedStateHandle);
  }
}
