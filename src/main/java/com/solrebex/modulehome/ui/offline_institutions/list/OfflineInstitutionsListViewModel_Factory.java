/*
 * Builds list view models from two providers. get draws a SavedStateHandle and a HomeRepository on
 * every call and hands them to newInstance in that order, so each call produces a new
 * OfflineInstitutionsListViewModel. create only wraps the two providers in a new factory.
 */
package com.solrebex.modulehome.ui.offline_institutions.list;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.modulehome.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OfflineInstitutionsListViewModel_Factory implements Factory<OfflineInstitutionsListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Read on each get call, so whether view models share one repository depends on how this
   * provider is scoped.
   */
  public final Provider<HomeRepository> repositoryProvider;

  public OfflineInstitutionsListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfflineInstitutionsListViewModel get() {
    // Arguments follow the constructor's order, handle first and repository second; swapping the
    // providers in create would not compile, because their types differ.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static OfflineInstitutionsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> repositoryProvider) {
    return new OfflineInstitutionsListViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static OfflineInstitutionsListViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeRepository repository) {
    return new OfflineInstitutionsListViewModel(savedStateHandle, repository);
  }
}
