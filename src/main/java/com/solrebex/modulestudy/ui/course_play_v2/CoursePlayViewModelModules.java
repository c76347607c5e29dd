/*
 * Registers CoursePlayViewModel with Hilt through two maps, each keyed lazily by its class.
 * BindsModule, in the ViewModel component, binds the view model into the HiltViewModelMap as a
 * ViewModel so Hilt can construct it. KeyModule, in the activity-retained component, adds a true
 * flag to the key set that lists which classes the Hilt view-model factory serves.
 */
package com.solrebex.modulestudy.ui.course_play_v2;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CoursePlayViewModel.class
)
public final class CoursePlayViewModelModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.Binds
    @IntoMap
    @LazyClassKey(CoursePlayViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CoursePlayViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CoursePlayViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
