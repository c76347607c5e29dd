/*
 * Registers CollectListViewModel with Hilt in two maps keyed lazily by its class: the
 * ViewModelComponent map from class to ViewModel instance, and the ActivityRetainedComponent
 * key-set map, whose true entry marks the class as injectable.
 */
package com.solrebex.moduleuser.ui.collect_list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CollectListViewModel.class
)
public final class CollectListViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CollectListViewModelBindingModule {
    /**
     * Uses a binding rather than a provider, so Dagger builds the instance from
     * CollectListViewModel's own binding.
     */
    @dagger.Binds
    @IntoMap
    @LazyClassKey(CollectListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CollectListViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CollectListViewModelFlagModule {
    @Provides
    @IntoMap
    @LazyClassKey(CollectListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
