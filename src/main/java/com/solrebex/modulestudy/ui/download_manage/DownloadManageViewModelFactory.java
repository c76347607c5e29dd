package com.solrebex.modulestudy.ui.download_manage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class DownloadManageViewModelFactory implements h_2<DownloadManageViewModel> {
  public final s_2<SavedStateHandle> savedStateHandle;

  public DownloadManageViewModelFactory(s_2<SavedStateHandle> savedStateHandle) {
    this.savedStateHandle = savedStateHandle;
  }

  @Override
  public DownloadManageViewModel get() {
    return newInstance(savedStateHandle.get());
  }

  public static DownloadManageViewModelFactory create(s_2<SavedStateHandle> savedStateHandle) {
    return new DownloadManageViewModelFactory(savedStateHandle);
  }

  /**
   * Static so the view model can be built directly from a handle without a provider.
   */
  public static DownloadManageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DownloadManageViewModel(savedStateHandle);
  }
}
