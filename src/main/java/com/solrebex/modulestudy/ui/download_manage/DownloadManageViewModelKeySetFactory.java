package com.solrebex.modulestudy.ui.download_manage;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class DownloadManageViewModelKeySetFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  /**
   * No state is held, so every caller shares the one InstanceHolder instance.
   */
  public static DownloadManageViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return DownloadManageViewModelModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DownloadManageViewModelKeySetFactory INSTANCE = new DownloadManageViewModelKeySetFactory();
  }
}
