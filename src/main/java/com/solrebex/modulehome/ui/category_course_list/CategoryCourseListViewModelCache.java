/*
 * Holds a static CategoryCourseListViewModel field and the view model's fully qualified class
 * name; this file never assigns the field.
 */
package com.solrebex.modulehome.ui.category_course_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CategoryCourseListViewModelCache {
  @KeepFieldType
  public static CategoryCourseListViewModel viewModelInstance;

  public static String viewModelClassName = "com.solrebex.modulehome.ui.category_course_list.CategoryCourseListViewModel";
}
