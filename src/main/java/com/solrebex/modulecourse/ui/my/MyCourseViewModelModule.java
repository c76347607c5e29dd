/*
 * Registers MyCourseViewModel with Hilt's view model maps through two entries, each keyed lazily
 * by the view model's class. One adds a true flag to the key set in the activity-retained
 * component. The other binds the concrete class as ViewModel in the view model component.
 */
package com.solrebex.modulecourse.ui.my;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MyCourseViewModel.class
)
public final class MyCourseViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    @dagger.Provides
    @IntoMap
    @dagger.multibindings.LazyClassKey(MyCourseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // MyCourseKeySetProvider returns this same value through provideKeySet.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.LazyClassKey(MyCourseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MyCourseViewModel viewModel);
  }
}
