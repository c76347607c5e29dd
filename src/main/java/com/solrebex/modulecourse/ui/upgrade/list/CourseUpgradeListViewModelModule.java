/*
 * Groups the two Hilt modules that register CourseUpgradeListViewModel under a lazy class key.
 */
package com.solrebex.modulecourse.ui.upgrade.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.codegen.OriginatingElement;

/**
 * The Hilt modules that bind {@link CourseUpgradeListViewModel} into the view model map.
 */
@OriginatingElement(
    topLevelClass = CourseUpgradeListViewModel.class
)
public final class CourseUpgradeListViewModelModule {
  /**
   * Binds the concrete view model as a ViewModel in the HiltViewModelMap multibinding of the
   * ViewModelComponent, from which Hilt's factory obtains it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @IntoMap
    @LazyClassKey(CourseUpgradeListViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel binds(CourseUpgradeListViewModel vm);
  }

  /**
   * Adds a true entry for the same class key to the KeySet map of the ActivityRetainedComponent;
   * Hilt's factory checks this set to decide whether it creates the class.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HiltViewModelEnabledModule {
    @Provides
    @IntoMap
    @LazyClassKey(CourseUpgradeListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      // Constant true; CourseUpgradeListViewModelKeySetProvider.isEnabled() returns this same
      // value.
      return true;
    }
  }
}
