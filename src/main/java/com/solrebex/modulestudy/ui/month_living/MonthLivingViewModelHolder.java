package com.solrebex.modulestudy.ui.month_living;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for the class-keyed binding.
@DaggerGenerated
@IdentifierNameString
public final class MonthLivingViewModelHolder {
  /**
   * Must match the view model's fully qualified name exactly; renaming or moving the class without
   * updating this breaks the lookup.
   */
  public static String viewModelClassName = "com.solrebex.modulestudy.ui.month_living.MonthLivingViewModel";

  @KeepFieldType
  public static MonthLivingViewModel viewModel;
}
