package com.solrebex.modulecourse.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class and its name for the lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class CourseDetailViewModelHolder {
  /**
   * Kept only for its type, so the class survives shrinking.
   */
  @KeepFieldType
  public static CourseDetailViewModel viewModel;

  /**
   * Must match the view model's fully qualified name, or the lazy key won't resolve.
   */
  public static String viewModelClassName = "com.solrebex.modulecourse.ui.detail.CourseDetailViewModel";
}
