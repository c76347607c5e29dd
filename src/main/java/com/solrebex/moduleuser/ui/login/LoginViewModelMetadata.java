package com.solrebex.moduleuser.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the class map key.
@DaggerGenerated
@IdentifierNameString
public final class LoginViewModelMetadata {

  /**
   * Must equal the view model's fully qualified name, or lookup by class name fails.
   */
  public static String className = "com.solrebex.moduleuser.ui.login.LoginViewModel";

  @KeepFieldType
  public static LoginViewModel viewModel;
}
