package com.solrebex.moduleuser.ui.resetting_pwd;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class ResettingViewModelNameHolder {
  /**
   * Kept equal to the fully qualified name of ResettingViewModel.
   */
  public static String classNameRef = "com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel";

  @m_2
  public static ResettingViewModel resettingViewModelRef;
}
