package com.solrebex.modulehome.ui.category_course_list;

import codegen.OriginatingElement;
import hilt.DefineComponent;
import install.InstallIn;
import components.ActivityComponent;

@OriginatingElement(
    topLevelClass = CategoryCourseListActivity.class
)
@DefineComponent
@InstallIn(ActivityComponent.class)
public interface ActivityInjector {
  void injectActivity(CategoryCourseListActivity arg0);
}
