package com.solrebex.modulecourse.ui.teacher_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of {@link TeacherDetailViewModel} used as its lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class TeacherDetailViewModelTag {
  /**
   * Same class name as in the holder, so both resolve to one key.
   */
  public static String viewModelClassName = "com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModel";

  /**
   * Never assigned here; only keeps the type reachable.
   */
  @KeepFieldType
  public static TeacherDetailViewModel viewModel;
}
