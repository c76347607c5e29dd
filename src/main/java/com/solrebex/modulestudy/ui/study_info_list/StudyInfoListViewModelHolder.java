package com.solrebex.modulestudy.ui.study_info_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for the class-keyed binding.
@DaggerGenerated
@IdentifierNameString
public final class StudyInfoListViewModelHolder {
  /**
   * Must match the view model's fully qualified name exactly; renaming or moving the class without
   * updating this breaks the lookup.
   */
  public static String viewModelClassName = "com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModel";

  @KeepFieldType
  public static StudyInfoListViewModel viewModel;
}
