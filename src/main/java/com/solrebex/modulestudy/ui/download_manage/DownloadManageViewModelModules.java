/*
 * Registers DownloadManageViewModel with Hilt under a lazy class key in two maps. BindsModule, in
 * the ViewModel component, binds the view model into the HiltViewModelMap as a ViewModel so Hilt
 * can build it. KeyModule, in the activity-retained component, contributes a true flag to the key
 * set that tells the Hilt view-model factory this class is its to create.
 */
package com.solrebex.modulestudy.ui.download_manage;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DownloadManageViewModel.class
)
public final class DownloadManageViewModelModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.Binds
    @IntoMap
    @LazyClassKey(DownloadManageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DownloadManageViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DownloadManageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
