/*
 * Hilt entry point in the activity component; Hilt_CategoryCourseListActivity casts its component
 * to this type and calls injectActivity once to fill the activity's injected members.
 */
package com.solrebex.modulehome.ui.category_course_list;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = CategoryCourseListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjector {
  void injectActivity(CategoryCourseListActivity arg0);
}
