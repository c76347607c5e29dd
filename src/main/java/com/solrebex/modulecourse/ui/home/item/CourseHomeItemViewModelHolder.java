package com.solrebex.modulecourse.ui.home.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name through shrinking.
@DaggerGenerated
@IdentifierNameString
public final class CourseHomeItemViewModelHolder {
  @KeepFieldType
  public static CourseHomeItemViewModel viewModel = null;

  /**
   * This string has to match the view model's fully qualified class name.
   */
  public static String viewModelName = "com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModel";
}
