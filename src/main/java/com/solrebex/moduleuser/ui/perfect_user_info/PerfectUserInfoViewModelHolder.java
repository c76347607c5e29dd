/*
 * Ties the PerfectUserInfoViewModel type, through a static field marked to keep its type, to that
 * class's fully qualified name held as a string.
 */
package com.solrebex.moduleuser.ui.perfect_user_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class PerfectUserInfoViewModelHolder {
  @KeepFieldType
  public static PerfectUserInfoViewModel viewModel;

  /**
   * Fully qualified name of the view model class.
   */
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel";
}
