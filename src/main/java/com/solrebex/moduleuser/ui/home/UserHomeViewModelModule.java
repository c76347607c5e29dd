package com.solrebex.moduleuser.ui.home;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import binding.Binds;
import binding.Module;
import binding.Provides;

import hilt.InstallIn;

import components.SingletonComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import multibindings.ClassKey;
import multibindings.IntoMap;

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
      // Only the key's presence matters; the value is always true, and it marks the class as a
      // Hilt view model for the default factory.
      return true;
    }
  }
}
