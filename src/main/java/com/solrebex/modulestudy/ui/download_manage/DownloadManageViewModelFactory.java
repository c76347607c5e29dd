/*
 * Builds DownloadManageViewModel instances for Dagger from a single SavedStateHandle provider. The
 * constructor, or create, stores the provider. Each get call reads a handle from it and passes the
 * handle to newInstance, so every call returns a new view model, and newInstance can be called
 * directly with a handle already in hand.
 */
package com.solrebex.modulestudy.ui.download_manage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadManageViewModelFactory implements Factory<DownloadManageViewModel> {
  public final Provider<SavedStateHandle> savedStateHandle;

  public DownloadManageViewModelFactory(Provider<SavedStateHandle> savedStateHandle) {
    this.savedStateHandle = savedStateHandle;
  }

  @Override
  public DownloadManageViewModel get() {
    return newInstance(savedStateHandle.get());
  }

  public static DownloadManageViewModelFactory create(Provider<SavedStateHandle> savedStateHandle) {
    return new DownloadManageViewModelFactory(savedStateHandle);
  }

  public static DownloadManageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DownloadManageViewModel(savedStateHandle);
  }
}
