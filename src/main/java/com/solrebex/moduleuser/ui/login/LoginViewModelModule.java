/*
 * Groups the two Hilt modules for LoginViewModel. BindsModule binds it into the view-model
 * component's view-model map under its class key. EnablerModule adds the same class key, with the
 * value true, to the key set in the singleton component.
 */
package com.solrebex.moduleuser.ui.login;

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
      return true;
    }
  }
}
