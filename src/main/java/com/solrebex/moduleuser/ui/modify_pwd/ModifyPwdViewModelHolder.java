/*
 * Holds ModifyPwdViewModel's class name as a string and a field of its type, annotated so that
 * both stay tied to that class after renaming.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ModifyPwdViewModelHolder {
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel";

  @KeepFieldType
  public static ModifyPwdViewModel viewModel;
}
