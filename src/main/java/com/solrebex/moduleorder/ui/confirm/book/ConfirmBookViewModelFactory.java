package com.solrebex.moduleorder.ui.confirm.book;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class ConfirmBookViewModelFactory implements h_2<ConfirmBookViewModel> {
  public final s_2<SavedStateHandle> handleProvider;

  public ConfirmBookViewModelFactory(s_2<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public ConfirmBookViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static ConfirmBookViewModelFactory create(s_2<SavedStateHandle> handleProvider) {
    return new ConfirmBookViewModelFactory(handleProvider);
  }

  /**
   * Usable without a provider when a handle is already at hand.
   */
  public static ConfirmBookViewModel newInstance(SavedStateHandle handle) {
    return new ConfirmBookViewModel(handle);
  }
}
