package com.solrebex.moduleuser.ui.modify_user_info;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleuser.repository.UserRepository;

import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class ModifyUserInfoViewModelFactory implements dagger.internal.h_2<ModifyUserInfoViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public final s_2<UserRepository> userRepositoryProvider;

  public ModifyUserInfoViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ModifyUserInfoViewModel get() {
    // Both providers are asked on every call, so each view model gets whatever they return at that
    // moment.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static ModifyUserInfoViewModelFactory create(
      s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<UserRepository> userRepositoryProvider) {
    return new ModifyUserInfoViewModelFactory(savedStateHandleProvider, userRepositoryProvider);
  }

  /**
   * Static so callers can build the view model from ready values without providers.
   */
  public static ModifyUserInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new ModifyUserInfoViewModel(savedStateHandle, userRepository);
  }
}
