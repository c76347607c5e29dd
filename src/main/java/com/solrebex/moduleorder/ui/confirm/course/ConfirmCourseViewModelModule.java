/*
 * Registers ConfirmCourseViewModel with Hilt's view model lookup through two map entries, each
 * keyed lazily by the view model's class.
 */
package com.solrebex.moduleorder.ui.confirm.course;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ConfirmCourseViewModel.class
)
public final class ConfirmCourseViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Lives in the view model component: a lookup under this class key yields the
     * ConfirmCourseViewModel upcast to ViewModel.
     */
    @dagger.Binds
    @IntoMap
    @LazyClassKey(ConfirmCourseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ConfirmCourseViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeySetModule {
    /**
     * Lives in the activity-retained component and marks the class as known to Hilt; the true
     * value is only a presence flag.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmCourseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
