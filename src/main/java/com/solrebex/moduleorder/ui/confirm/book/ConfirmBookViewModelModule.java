/*
 * Registers ConfirmBookViewModel with Hilt's view model maps, each keyed lazily by its class. One
 * module adds the class to the key set in the activity-retained component, and the other binds the
 * instance as a ViewModel in the view model component.
 */
package com.solrebex.moduleorder.ui.confirm.book;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ConfirmBookViewModel.class
)
public final class ConfirmBookViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @dagger.Provides
    @IntoMap
    @LazyClassKey(ConfirmBookViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // The value is constant; the key's presence in the map is what lists the class.
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @dagger.Binds
    @IntoMap
    @LazyClassKey(ConfirmBookViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ConfirmBookViewModel vm);
  }
}
