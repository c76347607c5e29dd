package com.solrebex.modulehome.ui.offline_institutions.list;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.modulehome.repository.HomeRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds the list ViewModel from a SavedStateHandle and a HomeRepository, fetching both from their
 * providers on every get call.
 */
@e_2
@v_2
@w_2
public final class OfflineInstitutionsListViewModel_Factory implements h_2<OfflineInstitutionsListViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public final s_2<HomeRepository> repositoryProvider;

  public OfflineInstitutionsListViewModel_Factory(
      s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<HomeRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfflineInstitutionsListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static OfflineInstitutionsListViewModel_Factory create(
      s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<HomeRepository> repositoryProvider) {
    return new OfflineInstitutionsListViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * The argument order must match the ViewModel constructor: the saved state handle first, then
   * the repository.
   */
  public static OfflineInstitutionsListViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeRepository repository) {
    return new OfflineInstitutionsListViewModel(savedStateHandle, repository);
  }
}
