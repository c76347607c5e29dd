/*
 * Dagger factory for LoginViewModel. get pulls a saved-state handle and a user repository from
 * their providers on every call and builds a new view model each time, with no caching. create
 * wraps two providers in a factory, and newInstance calls the constructor directly.
 */
package com.solrebex.moduleuser.ui.login;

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
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Argument order matches the constructor: the saved-state handle first, then the repository.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static LoginViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModelFactory(savedStateHandleProvider, userRepositoryProvider);
  }

  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new LoginViewModel(savedStateHandle, userRepository);
  }
}
