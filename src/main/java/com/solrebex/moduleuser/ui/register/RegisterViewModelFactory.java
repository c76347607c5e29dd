/*
 * Builds RegisterViewModel instances for the dependency graph: get() takes a SavedStateHandle from
 * the held provider and passes it to newInstance, which calls the RegisterViewModel constructor
 * directly.
 */
package com.solrebex.moduleuser.ui.register;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegisterViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The provider is queried again on every call, so each get() constructs a new
    // RegisterViewModel; nothing is cached in this factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static RegisterViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegisterViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Needs no provider, so it can be used when a SavedStateHandle is already at hand.
   */
  public static RegisterViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new RegisterViewModel(savedStateHandle);
  }
}
