package com.solrebex.moduleuser.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the class map key.
@DaggerGenerated
@IdentifierNameString
public final class UserHomeViewModelMetadata {

  /**
   * Must match the view model's fully qualified name exactly, or lookup by class name finds
   * nothing.
   */
  public static String className = "com.solrebex.moduleuser.ui.home.UserHomeViewModel";

  @KeepFieldType
  public static UserHomeViewModel viewModel;
}
