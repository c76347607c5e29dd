/*
 * Ties the ModifyUserInfoViewModel type, through a static field marked to keep its type, to that
 * class's fully qualified name held as a string.
 */
package com.solrebex.moduleuser.ui.modify_user_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class ModifyUserInfoViewModelRegistry {
  @KeepFieldType
  public static ModifyUserInfoViewModel viewModel;

  /**
   * Fully qualified name of the view model class.
   */
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModel";
}
