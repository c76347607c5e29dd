/*
 * Supplies the Boolean entry that marks DownloadManageViewModel in Hilt's view-model key set. get
 * forwards to provideEnabled, which returns KeyModule.provide's value of true. create always
 * returns the one stateless instance held in InstanceHolder.
 */
package com.solrebex.modulestudy.ui.download_manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DownloadManageViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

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
