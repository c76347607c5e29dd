/*
 * Makes KillCourseMoreViewModel known to Hilt's view model lookup. The key module, in the
 * activity-retained component, adds the class to the key set. The binds module, in the view model
 * component, maps the same lazy class key to the view model instance.
 */
package com.solrebex.modulehome.ui.home.kill_course_more;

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

@OriginatingElement(topLevelClass = KillCourseMoreViewModel.class)
public final class KillCourseMoreViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KillCourseMoreKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KillCourseMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class KillCourseMoreBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KillCourseMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KillCourseMoreViewModel vm);
  }
}
