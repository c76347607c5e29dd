/*
 * Builds detail view models. get reads a SavedStateHandle from the provider on each call and
 * passes it to newInstance, so each call returns a new OfflineInstitutionsDetailViewModel rather
 * than a cached one. create wraps a provider in a new factory.
 */
package com.solrebex.modulehome.ui.offline_institutions.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OfflineInstitutionsDetailViewModel_Factory implements Factory<OfflineInstitutionsDetailViewModel> {
  /**
   * Queried on every get call, so each view model receives whatever handle the provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OfflineInstitutionsDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OfflineInstitutionsDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static OfflineInstitutionsDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OfflineInstitutionsDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static OfflineInstitutionsDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OfflineInstitutionsDetailViewModel(savedStateHandle);
  }
}
