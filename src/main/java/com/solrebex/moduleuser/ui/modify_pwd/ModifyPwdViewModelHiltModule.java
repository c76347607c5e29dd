/*
 * Registers ModifyPwdViewModel with Hilt through two modules, each keyed lazily by its class.
 * KeySetModule puts true into the activity-retained key set, which marks it as a Hilt view model.
 * BindsViewModelModule maps the same key to the injected instance in the view model component, so
 * the Hilt factory can create it.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import androidx.lifecycle.ViewModel;

import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ModifyPwdViewModel.class
)
public final class ModifyPwdViewModelHiltModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(ModifyPwdViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsViewModelModule {
    @dagger.Binds
    @IntoMap
    @LazyClassKey(ModifyPwdViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ModifyPwdViewModel vm);
  }
}
