package com.solrebex.modulehome.ui.free_course_more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hooks FreeCourseMoreViewModel into Hilt's view model factory. FreeCourseMoreKeyModule, installed
 * in the activity-retained component, adds the class to the set of keys Hilt accepts as injectable
 * view models. FreeCourseMoreBindsModule, installed in the view model component, binds the same
 * lazy class key to the instance Dagger creates. The factory needs both halves to find and build
 * this view model.
 */
@OriginatingElement(topLevelClass = FreeCourseMoreViewModel.class)
public final class FreeCourseMoreViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FreeCourseMoreKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FreeCourseMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelEnabled() {
      // Marker value: only the key's membership in the set is used.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FreeCourseMoreBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FreeCourseMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FreeCourseMoreViewModel vm);
  }
}
