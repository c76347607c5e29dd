package com.solrebex.modulehome.ui.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class SearchViewModelFactory implements h_2<SearchViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public SearchViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchViewModel get() {
    // The handle is fetched per call, so every ViewModel gets the handle current at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SearchViewModelFactory create(
      s_2<SavedStateHandle> savedStateHandleProvider) {
    return new SearchViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Static so callers holding a SavedStateHandle directly can build the ViewModel without a
   * provider.
   */
  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SearchViewModel(savedStateHandle);
  }
}
