/*
 * Registers AgreementViewModel with Hilt in two maps keyed lazily by its class: the
 * ViewModelComponent map from class to ViewModel instance, and the ActivityRetainedComponent
 * key-set map, whose true entry marks the class as injectable.
 */
package com.solrebex.moduleuser.ui.agreement;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AgreementViewModel.class
)
public final class AgreementViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AgreementViewModelBindingModule {
    /**
     * Uses a binding rather than a provider, so Dagger builds the instance from
     * AgreementViewModel's own binding.
     */
    @dagger.Binds
    @IntoMap
    @LazyClassKey(AgreementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AgreementViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AgreementViewModelFlagModule {
    @Provides
    @IntoMap
    @LazyClassKey(AgreementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
