package com.solrebex.modulestudy.ui.course_play_v2;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class CoursePlayViewModelRegistry {
  /**
   * Must stay equal to the fully qualified name of CoursePlayViewModel, since it is a plain
   * string.
   */
  public static String viewModelClassName = "com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel";

  @m_2
  public static CoursePlayViewModel viewModel;
}
