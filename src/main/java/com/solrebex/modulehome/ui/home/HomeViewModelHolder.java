/*
 * Pairs the view model's fully qualified class name, held as a string, with a static field of that
 * type.
 */
package com.solrebex.modulehome.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModelHolder {
  public static String className = "com.solrebex.modulehome.ui.home.HomeViewModel";

  @KeepFieldType
  public static HomeViewModel viewModel;
}
