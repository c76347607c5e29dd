/*
 * Builds BookHomeViewModel for injection. Each get call takes a fresh SavedStateHandle from the
 * injected provider and passes it to newInstance, which calls the constructor, so each call yields
 * a separate view model.
 */
package com.solrebex.modulebook.ui.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookHomeViewModelFactory implements Factory<BookHomeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public BookHomeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BookHomeViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BookHomeViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookHomeViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Static, letting callers that already hold a SavedStateHandle build the view model without a
   * provider.
   */
  public static BookHomeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BookHomeViewModel(savedStateHandle);
  }
}
