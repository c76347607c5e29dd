/*
 * Stores FreeCourseMoreViewModel's fully qualified class name as a string that is marked as an
 * identifier, not as plain text.
 */
package com.solrebex.modulehome.ui.free_course_more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FreeCourseMoreViewModelKeyRef {
  public static String viewModelClassName = "com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModel";
}
