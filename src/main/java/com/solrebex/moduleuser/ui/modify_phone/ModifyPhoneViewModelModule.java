/*
 * Registers ModifyPhoneViewModel with Hilt's view model maps under a lazy class key. BindsModule,
 * in ViewModelComponent, puts the instance into the HiltViewModelMap. FlagModule, in
 * ActivityRetainedComponent, adds the same key to the KeySet map, so both entries must use
 * ModifyPhoneViewModel.class.
 */
package com.solrebex.moduleuser.ui.modify_phone;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ModifyPhoneViewModel.class
)
public final class ModifyPhoneViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ModifyPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ModifyPhoneViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    @Provides
    @IntoMap
    @LazyClassKey(ModifyPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Returning true records ModifyPhoneViewModel as enabled in the key-set map;
      // ModifyPhoneViewModelEnabledFactory.get() hands back this same value.
      return true;
    }
  }
}
