/*
 * Holds the fully qualified MainViewModel class name and a typed field that keep the class and
 * name linked for Dagger's lazy class keys.
 */
package com.privorix.update.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModelBackupMetadata {
  /**
   * Must match the real class name, or the lookup by name fails.
   */
  public static String viewModelClassName = "com.privorix.update.ui.main.MainViewModel";

  @KeepFieldType
  public static MainViewModel viewModel;
}
