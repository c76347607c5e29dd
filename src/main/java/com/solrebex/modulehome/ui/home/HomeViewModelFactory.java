/*
 * Builds HomeViewModel for Dagger from a saved-state handle and a HomeRepository, each pulled from
 * its provider. create only stores the providers. get asks both providers on every call and passes
 * the results to newInstance, so each call yields a fresh view model.
 */
package com.solrebex.modulehome.ui.home;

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
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<HomeRepository> repositoryProvider;

  public HomeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<HomeRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Order matters: the handle is the constructor's first argument and the repository its second.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static HomeViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModelFactory(savedStateHandleProvider, repositoryProvider);
  }

  public static HomeViewModel newInstance(SavedStateHandle handle, HomeRepository repository) {
    return new HomeViewModel(handle, repository);
  }
}
