package com.solrebex.modulecourse.ui.upgrade.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of {@link CourseUpgradeListViewModel} used as its lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class CourseUpgradeListViewModelTag {
  /**
   * Same class name as in the holder, so both resolve to one key.
   */
  public static String viewModelClassName = "com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModel";

  /**
   * Never assigned here; only keeps the type reachable.
   */
  @KeepFieldType
  public static CourseUpgradeListViewModel viewModel;
}
