package com.solrebex.moduleuser.ui.modify_pwd;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class ModifyPwdViewModelHolderCopy {
  /**
   * The same name as in ModifyPwdViewModelHolder; both fields hold the same value.
   */
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel";

  @m_2
  public static ModifyPwdViewModel viewModel;
}
