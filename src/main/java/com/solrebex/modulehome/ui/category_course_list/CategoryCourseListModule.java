/*
 * Registers CategoryCourseListViewModel with Hilt in two places. ViewModelKeyModule, in the
 * singleton component, adds the class to the key set that marks it as a Hilt view model.
 * ViewModelBindingModule, in the view model component, maps the same class key to the instance
 * built by the view model factory. The two entries must use the same ClassKey for the view model
 * to be found.
 */
package com.solrebex.modulehome.ui.category_course_list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = CategoryCourseListViewModel.class
)
public final class CategoryCourseListModule {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoMap
    @ClassKey(CategoryCourseListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters here; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @ClassKey(CategoryCourseListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryCourseListViewModel vm);
  }
}
