package com.solrebex.moduleuser.ui.register;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds RegisterViewModel from a SavedStateHandle provider; the handle is fetched on each get,
 * not stored.
 */
@e_2
@v_2
@w_2
public final class RegisterViewModelFactory implements h_2<RegisterViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public RegisterViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each call returns a new view model instance.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, kept alongside it for callers that use create.
   */
  public static RegisterViewModelFactory create(
      s_2<SavedStateHandle> savedStateHandleProvider) {
    return new RegisterViewModelFactory(savedStateHandleProvider);
  }

  public static RegisterViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new RegisterViewModel(savedStateHandle);
  }
}
