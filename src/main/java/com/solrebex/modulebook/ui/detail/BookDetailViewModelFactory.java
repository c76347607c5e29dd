package com.solrebex.modulebook.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds a BookDetailViewModel from a SavedStateHandle provider, fetching the handle on every
 * get() call.
 */
@e_2
@v_2
@w_2
public final class BookDetailViewModelFactory implements h_2<BookDetailViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public BookDetailViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call creates a new view model. Nothing is cached.
   */
  @Override
  public BookDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BookDetailViewModelFactory create(
      s_2<SavedStateHandle> savedStateHandleProvider) {
    return new BookDetailViewModelFactory(savedStateHandleProvider);
  }

  /**
   * This passes the handle straight to the view model's constructor.
   */
  public static BookDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BookDetailViewModel(savedStateHandle);
  }
}
