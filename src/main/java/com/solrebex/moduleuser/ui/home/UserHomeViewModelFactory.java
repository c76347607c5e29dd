/*
 * Dagger factory that builds a UserHomeViewModel from a saved-state handle and a user repository.
 * get asks both providers on every call and caches nothing, so each call returns a fresh view
 * model. create and newInstance are static shortcuts to this factory and to the bare constructor.
 */
package com.solrebex.moduleuser.ui.home;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleuser.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserHomeViewModelFactory implements Factory<UserHomeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public UserHomeViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserHomeViewModel get() {
    // Arguments follow the constructor's order: the saved-state handle first, then the repository.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static UserHomeViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserHomeViewModelFactory(savedStateHandleProvider, userRepositoryProvider);
  }

  public static UserHomeViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new UserHomeViewModel(savedStateHandle, userRepository);
  }
}
