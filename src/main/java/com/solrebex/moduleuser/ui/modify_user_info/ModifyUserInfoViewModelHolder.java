package com.solrebex.moduleuser.ui.modify_user_info;

import dagger.internal.e_2;
import dagger.internal.m_2;

@e_2
@dagger.internal.j_2
public final class ModifyUserInfoViewModelHolder {
  @m_2
  public static ModifyUserInfoViewModel viewModel;

  /**
   * Fully qualified name of the view model class.
   */
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModel";
}
