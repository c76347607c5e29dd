package com.solrebex.modulecourse.ui.upgrade.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of {@link CourseUpgradeListViewModel} used as its lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class CourseUpgradeListViewModelHolder {
  /**
   * Class name kept as a string so the lazy key can be resolved without loading the class up
   * front.
   */
  public static String viewModelClassName = "com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModel";

  /**
   * Never assigned here; the annotation keeps the field's type from being stripped or renamed.
   */
  @KeepFieldType
  public static CourseUpgradeListViewModel viewModel;
}
