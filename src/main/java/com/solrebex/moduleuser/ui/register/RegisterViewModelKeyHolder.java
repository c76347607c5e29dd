package com.solrebex.moduleuser.ui.register;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class RegisterViewModelKeyHolder {
  /**
   * Must match the fully qualified name of RegisterViewModel; renaming the class requires updating
   * this string.
   */
  public static String className = "com.solrebex.moduleuser.ui.register.RegisterViewModel";

  @m_2
  public static RegisterViewModel registerViewModel;
}
