/*
 * Names CoursePlayViewModel twice, once as its fully qualified class name string and once as the
 * type of a static field, with both annotated for keeping.
 */
package com.solrebex.modulestudy.ui.course_play_v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CoursePlayViewModelHolder {
  public static String viewModelClassName = "com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel";

  @KeepFieldType
  public static CoursePlayViewModel viewModel;
}
