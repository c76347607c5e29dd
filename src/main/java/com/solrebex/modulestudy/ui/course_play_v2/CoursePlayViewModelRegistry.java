/*
 * Records CoursePlayViewModel as a fully qualified name string and as the type of a static field,
 * with both annotated so the name and type are kept.
 */
package com.solrebex.modulestudy.ui.course_play_v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CoursePlayViewModelRegistry {
  public static String viewModelClassName = "com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel";

  @KeepFieldType
  public static CoursePlayViewModel viewModel;
}
