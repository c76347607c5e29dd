package com.solrebex.moduleuser.ui.resetting_pwd;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleuser.repository.UserRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds ResettingViewModel from two providers, fetching a SavedStateHandle and a UserRepository
 * on every get call.
 */
@e_2
@v_2
@w_2
public final class ResettingViewModelFactory implements h_2<ResettingViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public final s_2<UserRepository> userRepositoryProvider;

  public ResettingViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResettingViewModel get() {
    // Both dependencies are pulled fresh at each call, in constructor order: handle first, then
    // repository.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static ResettingViewModelFactory create(s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<UserRepository> userRepositoryProvider) {
    return new ResettingViewModelFactory(savedStateHandleProvider, userRepositoryProvider);
  }

  /**
   * Argument order must match the ResettingViewModel constructor: saved state handle, then user
   * repository.
   */
  public static ResettingViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new ResettingViewModel(savedStateHandle, userRepository);
  }
}
