package com.solrebex.moduleuser.ui.perfect_user_info;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleuser.repository.UserRepository;

import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class PerfectUserInfoViewModelFactory implements dagger.internal.h_2<PerfectUserInfoViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public final s_2<UserRepository> userRepositoryProvider;

  public PerfectUserInfoViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PerfectUserInfoViewModel get() {
    // Both providers are asked on every call, so each view model gets whatever they return at that
    // moment.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static PerfectUserInfoViewModelFactory create(
      s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<UserRepository> userRepositoryProvider) {
    return new PerfectUserInfoViewModelFactory(savedStateHandleProvider, userRepositoryProvider);
  }

  /**
   * Static so callers can build the view model from ready values without providers.
   */
  public static PerfectUserInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new PerfectUserInfoViewModel(savedStateHandle, userRepository);
  }
}
