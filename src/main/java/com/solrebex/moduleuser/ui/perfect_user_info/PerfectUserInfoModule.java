/*
 * Registers PerfectUserInfoViewModel with Hilt: one module binds the instance into the view model
 * component's map, and the other adds its class key to the activity-retained key set.
 */
package com.solrebex.moduleuser.ui.perfect_user_info;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PerfectUserInfoViewModel.class
)
public final class PerfectUserInfoModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Adds no construction logic; the instance Dagger builds for PerfectUserInfoViewModel is
     * exposed as a ViewModel under its class key.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.LazyClassKey(PerfectUserInfoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel
        bindViewModel(PerfectUserInfoViewModel perfectUserInfoViewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    @dagger.Provides
    @IntoMap
    @dagger.multibindings.LazyClassKey(PerfectUserInfoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
