/*
 * Registers MonthLivingViewModel with Hilt's view model lookup in two places, each keyed by the
 * same class.
 */
package com.solrebex.modulestudy.ui.month_living;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = MonthLivingViewModel.class
)
public final class MonthLivingViewModelModule {
  /**
   * Puts the view model into the ViewModelComponent's class-keyed ViewModel map, so Hilt's factory
   * can build it when asked for this class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ViewModelBindingModule {
    @Binds
    @IntoMap
    @ClassKey(MonthLivingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MonthLivingViewModel monthLivingViewModels);
  }

  /**
   * Adds a true entry under the same class key to the singleton-level key set, marking this class
   * as one Hilt creates; MonthLivingKeySetProvider calls provide() directly.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeySetModule {
    @Provides
    @IntoMap
    @ClassKey(MonthLivingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
