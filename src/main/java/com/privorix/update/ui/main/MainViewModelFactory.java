/*
 * Dagger factory that builds a MainViewModel from a provided SavedStateHandle.
 */
package com.privorix.update.ui.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModelFactory implements Factory<MainViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public MainViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call asks the provider for a handle and builds a new instance; nothing is cached here.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Static creator that wraps the given provider in a new factory.
   */
  public static MainViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Direct construction path that skips the provider when a handle is already at hand.
   */
  public static MainViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MainViewModel(savedStateHandle);
  }
}
