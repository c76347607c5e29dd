/*
 * Dagger factory that builds a SearchViewModel from a SavedStateHandle obtained through a
 * provider.
 */
package com.solrebex.modulehome.ui.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call asks the provider for a handle and constructs a new view model, so the factory
    // keeps no instance of its own.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * create only wraps a provider, while newInstance builds straight from a handle the caller
   * already has.
   */
  public static SearchViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchViewModelFactory(savedStateHandleProvider);
  }

  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SearchViewModel(savedStateHandle);
  }
}
