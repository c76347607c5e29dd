/*
 * Registers CourseHomeItemViewModel with Hilt's view model maps through two contributions, each
 * keyed lazily by the view model's class. One puts a true flag into the key set in the
 * activity-retained component. The other binds the concrete class as ViewModel in the view model
 * component.
 */
package com.solrebex.modulecourse.ui.home.item;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CourseHomeItemViewModel.class
)
public final class CourseHomeItemViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    @dagger.Provides
    @IntoMap
    @dagger.multibindings.LazyClassKey(CourseHomeItemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // CourseHomeItemKeySetProvider returns this same value through provideKeySet.
      return true;
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.LazyClassKey(CourseHomeItemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CourseHomeItemViewModel viewModel);
  }
}
