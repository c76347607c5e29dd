package com.solrebex.moduleuser.ui.modify_pwd;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleuser.repository.UserRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;

@e_2
@dagger.internal.v_2
@dagger.internal.w_2
public final class ModifyPwdViewModel_Factory implements h_2<ModifyPwdViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public final s_2<UserRepository> userRepositoryProvider;

  public ModifyPwdViewModel_Factory(s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ModifyPwdViewModel get() {
    // Each call asks both providers again and builds a new view model; there is no caching here.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  /**
   * The providers are stored as given, and nothing is resolved until get is called.
   */
  public static ModifyPwdViewModel_Factory create(
      s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<UserRepository> userRepositoryProvider) {
    return new ModifyPwdViewModel_Factory(savedStateHandleProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model straight from the given arguments, for callers that already hold both
   * dependencies.
   */
  public static ModifyPwdViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new ModifyPwdViewModel(savedStateHandle, userRepository);
  }
}
