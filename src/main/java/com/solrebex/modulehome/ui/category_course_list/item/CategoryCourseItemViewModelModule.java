/*
 * Registers CategoryCourseItemViewModel with Hilt's view model factory through two modules. The
 * key module sits in the activity-retained component and adds the class to the set of keys that
 * Hilt recognises as injectable view models. The binds module sits in the view model component and
 * maps the same class key to the instance Dagger builds. Both modules use a lazy class key, so the
 * class is named rather than loaded when the map is built.
 */
package com.solrebex.modulehome.ui.category_course_list.item;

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

@OriginatingElement(topLevelClass = CategoryCourseItemViewModel.class)
public final class CategoryCourseItemViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CategoryCourseItemKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CategoryCourseItemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelEnabled() {
      // The value is only a marker: what counts is that the key is in the set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CategoryCourseItemBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CategoryCourseItemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryCourseItemViewModel vm);
  }
}
