/*
 * Holds the same class name string and typed field as ModifyPwdViewModelHolder, annotated so that
 * both follow ModifyPwdViewModel through renaming.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ModifyPwdViewModelHolderCopy {
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel";

  @KeepFieldType
  public static ModifyPwdViewModel viewModel;
}
