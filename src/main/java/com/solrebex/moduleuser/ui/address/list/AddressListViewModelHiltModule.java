/*
 * Registers AddressListViewModel with Hilt in two maps keyed by its class. The key set lives in
 * the activity-retained component and says Hilt may create the view model; the binding map lives
 * in the view-model component and supplies the instance.
 */
package com.solrebex.moduleuser.ui.address.list;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AddressListViewModel.class
)
public final class AddressListViewModelHiltModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddressListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Binds rather than provides, so the map value is whatever Dagger builds for
     * AddressListViewModel, for example through AddressListViewModel_Factory.
     */
    @dagger.Binds
    @IntoMap
    @LazyClassKey(AddressListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(AddressListViewModel vm);

  }
}
