/*
 * Registers SettingPushViewModel with Hilt in two places: the binds module adds it to the view
 * model map keyed by its class, and the key-set module marks that class in the activity-retained
 * scope.
 */
package com.solrebex.moduleuser.ui.setting_push;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SettingPushViewModel.class
)
public final class SettingPushViewModelModule {

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SettingPushBindsModule {
    @dagger.Binds
    @IntoMap
    @LazyClassKey(SettingPushViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingPushViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SettingPushKeySetModule {
    /**
     * Always true; SettingPushKeySetProvider delegates here, so changing this value changes what
     * that provider returns.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SettingPushViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
