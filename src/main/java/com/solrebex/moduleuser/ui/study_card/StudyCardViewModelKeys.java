package com.solrebex.moduleuser.ui.study_card;

import dagger.internal.j_2;
import dagger.internal.m_2;

@dagger.internal.e_2
@j_2
public final class StudyCardViewModelKeys {
  @m_2
  public static StudyCardViewModel viewModel;

  /**
   * Must equal the fully qualified name of StudyCardViewModel. Moving or renaming that class means
   * updating this string.
   */
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.study_card.StudyCardViewModel";
}
