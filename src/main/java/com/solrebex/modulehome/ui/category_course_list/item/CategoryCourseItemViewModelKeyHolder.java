/*
 * Holds CategoryCourseItemViewModel's fully qualified class name as a string. The string is marked
 * as an identifier name, so it is treated as a class reference rather than free text.
 */
package com.solrebex.modulehome.ui.category_course_list.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CategoryCourseItemViewModelKeyHolder {
  public static String viewModelClassName = "com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModel";
}
