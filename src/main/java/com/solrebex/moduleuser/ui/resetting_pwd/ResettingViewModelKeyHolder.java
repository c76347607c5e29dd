/*
 * Holds ResettingViewModel's fully qualified class name as a string, alongside a static field
 * whose declared type is that same class.
 */
package com.solrebex.moduleuser.ui.resetting_pwd;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ResettingViewModelKeyHolder {
  public static String className = "com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel";

  @KeepFieldType
  public static ResettingViewModel resettingViewModel;
}
