/*
 * Builds ConfirmBookViewModel by taking a SavedStateHandle from a provider on each get call and
 * passing it to the constructor.
 */
package com.solrebex.moduleorder.ui.confirm.book;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfirmBookViewModelFactory implements Factory<ConfirmBookViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public ConfirmBookViewModelFactory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public ConfirmBookViewModel get() {
    // The handle is fetched on each call rather than at construction, so each view model gets
    // whatever the provider returns at that moment.
    return newInstance(handleProvider.get());
  }

  public static ConfirmBookViewModelFactory create(Provider<SavedStateHandle> handleProvider) {
    return new ConfirmBookViewModelFactory(handleProvider);
  }

  /**
   * Static, so a caller that already holds a handle can build the view model without a factory
   * instance.
   */
  public static ConfirmBookViewModel newInstance(SavedStateHandle handle) {
    return new ConfirmBookViewModel(handle);
  }
}
