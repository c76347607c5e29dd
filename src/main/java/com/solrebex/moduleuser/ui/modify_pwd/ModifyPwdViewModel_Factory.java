/*
 * Builds ModifyPwdViewModel from a SavedStateHandle and a UserRepository. get asks both providers
 * afresh on every call and passes the results to newInstance, which constructs a new view model,
 * so each get returns a separate instance. create only wraps the two providers, and newInstance
 * lets callers that already hold both values skip the providers.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleuser.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ModifyPwdViewModel_Factory implements Factory<ModifyPwdViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ModifyPwdViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ModifyPwdViewModel get() {
    // Providers are read in constructor-parameter order, with the saved state handle first.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static ModifyPwdViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModifyPwdViewModel_Factory(savedStateHandleProvider, userRepositoryProvider);
  }

  public static ModifyPwdViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new ModifyPwdViewModel(savedStateHandle, userRepository);
  }
}
