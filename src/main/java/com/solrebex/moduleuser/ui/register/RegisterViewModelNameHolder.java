package com.solrebex.moduleuser.ui.register;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class RegisterViewModelNameHolder {
  /**
   * Must stay equal to RegisterViewModel's fully qualified class name.
   */
  public static String classNameRef = "com.solrebex.moduleuser.ui.register.RegisterViewModel";

  @m_2
  public static RegisterViewModel registerViewModelRef;
}
