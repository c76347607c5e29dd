package com.solrebex.moduleuser.ui.resetting_pwd;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class ResettingViewModelKeyHolder {
  /**
   * Has to equal ResettingViewModel's fully qualified name; update it if the class moves or is
   * renamed.
   */
  public static String className = "com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel";

  @m_2
  public static ResettingViewModel resettingViewModel;
}
