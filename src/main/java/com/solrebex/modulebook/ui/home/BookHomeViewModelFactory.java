package com.solrebex.modulebook.ui.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds a BookHomeViewModel from a SavedStateHandle provider, fetching the handle on every get()
 * call.
 */
@e_2
@v_2
@w_2
public final class BookHomeViewModelFactory implements h_2<BookHomeViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public BookHomeViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call creates a new view model. Nothing is cached.
   */
  @Override
  public BookHomeViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BookHomeViewModelFactory create(
      s_2<SavedStateHandle> savedStateHandleProvider) {
    return new BookHomeViewModelFactory(savedStateHandleProvider);
  }

  /**
   * This passes the handle straight to the view model's constructor.
   */
  public static BookHomeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BookHomeViewModel(savedStateHandle);
  }
}
