/*
 * Registers AddAddressViewModel with Hilt in two parts that share one class key. KeySetModule
 * marks the class as present in the activity-retained key set. BindsModule maps the same key to
 * the injected instance inside ViewModelComponent, so Hilt's factory can find it and build it.
 */
package com.solrebex.moduleuser.ui.address.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AddAddressViewModel.class)
public final class AddAddressViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The value only marks presence; the key set reads just the class key.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddAddressViewModel vm);
  }
}
