/*
 * Holds RegisterViewModel's fully qualified class name as a string, alongside a static field whose
 * declared type is that same class.
 */
package com.solrebex.moduleuser.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegisterViewModelKeyHolder {
  public static String className = "com.solrebex.moduleuser.ui.register.RegisterViewModel";

  @KeepFieldType
  public static RegisterViewModel registerViewModel;
}
