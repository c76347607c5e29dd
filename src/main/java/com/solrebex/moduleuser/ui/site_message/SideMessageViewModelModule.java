/*
 * Registers SideMessageViewModel with Hilt twice: the binds module adds it to the view model map
 * keyed by its class, and the key-set module marks that class in the activity-retained scope.
 */
package com.solrebex.moduleuser.ui.site_message;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SideMessageViewModel.class
)
public final class SideMessageViewModelModule {

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SideMessageBindsModule {
    @dagger.Binds
    @IntoMap
    @LazyClassKey(SideMessageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SideMessageViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SideMessageKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(SideMessageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true; SideMessageKeySetProvider delegates here, so changing this value changes what
      // that provider returns.
      return true;
    }
  }
}
