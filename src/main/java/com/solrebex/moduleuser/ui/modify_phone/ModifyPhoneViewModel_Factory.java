/*
 * Builds ModifyPhoneViewModel from a SavedStateHandle and a UserRepository, each taken from a
 * Provider held by the factory. create() builds the factory from the two providers, get() resolves
 * them, and newInstance() calls the constructor.
 */
package com.solrebex.moduleuser.ui.modify_phone;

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
public final class ModifyPhoneViewModel_Factory implements Factory<ModifyPhoneViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ModifyPhoneViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ModifyPhoneViewModel get() {
    // Each call reads both providers, SavedStateHandle first, and builds a new view model, so this
    // factory caches no instance.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static ModifyPhoneViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModifyPhoneViewModel_Factory(savedStateHandleProvider, userRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static ModifyPhoneViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new ModifyPhoneViewModel(savedStateHandle, userRepository);
  }
}
