/*
 * Builds ResettingViewModel instances for the dependency graph: get() takes a SavedStateHandle and
 * a UserRepository from the two held providers, in that order, and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.solrebex.moduleuser.ui.resetting_pwd;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleuser.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResettingViewModelFactory implements Factory<ResettingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ResettingViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResettingViewModel get() {
    // Both providers are queried on every call, so each get() constructs a new ResettingViewModel;
    // whether the repository is shared between view models is decided by its provider, not here.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static ResettingViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResettingViewModelFactory(savedStateHandleProvider, userRepositoryProvider);
  }

  /**
   * Argument order follows the ResettingViewModel constructor: the saved state handle first, then
   * the repository.
   */
  public static ResettingViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new ResettingViewModel(savedStateHandle, userRepository);
  }
}
