/*
 * Builds BookDetailViewModel for injection. Each get call pulls a fresh SavedStateHandle from the
 * injected provider and hands it to newInstance, which calls the constructor, so every call
 * returns a separate view model.
 */
package com.solrebex.modulebook.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookDetailViewModelFactory implements Factory<BookDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public BookDetailViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BookDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BookDetailViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookDetailViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Static, so callers holding a SavedStateHandle can construct the view model without a provider.
   */
  public static BookDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BookDetailViewModel(savedStateHandle);
  }
}
