/*
 * Keeps ModifyPhoneViewModel's fully qualified class name as a static string, next to a static
 * field of that type marked @KeepFieldType.
 */
package com.solrebex.moduleuser.ui.modify_phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ModifyPhoneViewModelCache {
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel";

  @KeepFieldType
  public static ModifyPhoneViewModel viewModel;
}
