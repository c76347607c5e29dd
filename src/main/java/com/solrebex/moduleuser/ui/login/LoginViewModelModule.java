package com.solrebex.moduleuser.ui.login;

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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @ClassKey(LoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoginViewModel loginViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class EnablerModule {
    @Provides
    @IntoMap
    @ClassKey(LoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Only the key's presence matters; the value is always true and marks the class as a Hilt
      // view model.
      return true;
    }
  }
}
