/*
 * Registers the list view model with Hilt in two maps keyed by its class. BindsModule places the
 * instance in the HiltViewModelMap of the ViewModelComponent. KeySetEnablementModule adds a
 * key-set entry in the ActivityRetainedComponent, which tells Hilt's factory that it builds this
 * class.
 */
package com.solrebex.modulehome.ui.offline_institutions.list;

import androidx.lifecycle.ViewModel;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OfflineInstitutionsListViewModel.class
)
public final class OfflineInstitutionsListModule {

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.Binds
    @IntoMap
    @LazyClassKey(OfflineInstitutionsListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(OfflineInstitutionsListViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeySetEnablementModule {
    @dagger.Provides
    @IntoMap
    @LazyClassKey(OfflineInstitutionsListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // True includes the list view model in the key set; the value carries no further meaning.
      return true;
    }
  }
}
