package com.solrebex.modulestudy.ui.study_info_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for the class-keyed key set entry.
@DaggerGenerated
@IdentifierNameString
public final class StudyInfoListViewModelKeyHolder {
  /**
   * Must match the view model's fully qualified name exactly, or the key set entry will not match
   * the class.
   */
  public static String viewModelClassName = "com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModel";

  @KeepFieldType
  public static StudyInfoListViewModel viewModel;
}
