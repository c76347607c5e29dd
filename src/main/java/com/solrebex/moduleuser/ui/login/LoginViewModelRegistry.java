package com.solrebex.moduleuser.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the class map key.
@DaggerGenerated
@IdentifierNameString
public final class LoginViewModelRegistry {

  /**
   * Must stay equal to the view model's fully qualified name.
   */
  public static String className = "com.solrebex.moduleuser.ui.login.LoginViewModel";

  @KeepFieldType
  public static LoginViewModel viewModel;
}
