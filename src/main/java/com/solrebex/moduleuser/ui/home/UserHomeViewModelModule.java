/*
 * Holds the two Hilt modules that register UserHomeViewModel. BindsModule puts it into the
 * view-model map of the view-model component under its class key. EnablerModule adds the same
 * class key, with the value true, to the key set in the singleton component.
 */
package com.solrebex.moduleuser.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = UserHomeViewModel.class
)
public final class UserHomeViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @ClassKey(UserHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserHomeViewModel userHomeViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class EnablerModule {
    @Provides
    @IntoMap
    @ClassKey(UserHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
