/*
 * Dagger factory for the Boolean key-set entry that registers CategoryCourseListViewModel with
 * Hilt's view model map. create returns the single InstanceHolder factory, and get returns the
 * value of ViewModelKeyModule.provide, which is always true.
 */
package com.solrebex.modulehome.ui.category_course_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
public final class CategoryCourseListKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static CategoryCourseListKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    // Boxed to Boolean by get, since Factory is typed on the wrapper.
    return CategoryCourseListModule.ViewModelKeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CategoryCourseListKeySetFactory INSTANCE = new CategoryCourseListKeySetFactory();
  }
}
