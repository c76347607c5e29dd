/*
 * Registers ResettingViewModel with Hilt's view model maps through two nested modules, both keyed
 * by the ResettingViewModel class. The enabled module, installed in the activity-retained
 * component, adds a true entry to the KeySet-qualified map. The binding module, installed in the
 * view model component, puts the view model itself into the HiltViewModelMap.
 */
package com.solrebex.moduleuser.ui.resetting_pwd;

import androidx.lifecycle.ViewModel;

import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ResettingViewModel.class
)
public final class ResettingViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ResettingViewModelEnabledModule {
    @Provides
    @IntoMap
    @LazyClassKey(com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean contribute() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ResettingViewModelBindingModule {
    /**
     * A binding rather than a provider method, so the map value is the ResettingViewModel the
     * graph already builds, exposed under the ViewModel type.
     */
    @dagger.Binds
    @IntoMap
    @LazyClassKey(com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(ResettingViewModel vm);
  }
}
