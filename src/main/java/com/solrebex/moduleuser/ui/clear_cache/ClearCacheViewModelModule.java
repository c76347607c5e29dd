/*
 * Registers ClearCacheViewModel with Hilt in two maps keyed lazily by its class: the
 * ViewModelComponent map from class to ViewModel instance, and the ActivityRetainedComponent
 * key-set map, whose true entry marks the class as injectable.
 */
package com.solrebex.moduleuser.ui.clear_cache;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ClearCacheViewModel.class
)
public final class ClearCacheViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ClearCacheViewModelBindingModule {
    /**
     * Uses a binding rather than a provider, so Dagger builds the instance from
     * ClearCacheViewModel's own binding.
     */
    @dagger.Binds
    @IntoMap
    @LazyClassKey(ClearCacheViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ClearCacheViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ClearCacheViewModelFlagModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClearCacheViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
