/*
 * Pairs the view model's fully qualified class name, held as a string, with a static field of that
 * exact type.
 */
package com.solrebex.modulehome.ui.home.free_living_more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FreeLivingMoreRefHolder {
  public static String className = "com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreViewModel";

  @KeepFieldType
  public static FreeLivingMoreViewModel viewModel;
}
