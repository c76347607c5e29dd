package com.solrebex.moduleorder.ui.confirm.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class and its name for the lazy class-key map.
@DaggerGenerated
@IdentifierNameString
public final class ConfirmCourseViewModelKeyHolder {
  /**
   * Holds the class name as a string so it stays linked to the class when names are shrunk.
   */
  public static String viewModelClassName = "com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModel";

  @KeepFieldType
  public static ConfirmCourseViewModel viewModel;
}
