/*
 * Builds ModifyUserInfoViewModel instances for Dagger. The providers for the saved state handle
 * and the user repository are stored at construction. Each get call asks both providers again and
 * passes their values to newInstance, the one place the constructor is called.
 */
package com.solrebex.moduleuser.ui.modify_user_info;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleuser.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModifyUserInfoViewModelFactory implements dagger.internal.Factory<ModifyUserInfoViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ModifyUserInfoViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ModifyUserInfoViewModel get() {
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static creator taking the same arguments as the constructor.
   */
  public static ModifyUserInfoViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModifyUserInfoViewModelFactory(savedStateHandleProvider, userRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without a
   * factory instance.
   */
  public static ModifyUserInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new ModifyUserInfoViewModel(savedStateHandle, userRepository);
  }
}
