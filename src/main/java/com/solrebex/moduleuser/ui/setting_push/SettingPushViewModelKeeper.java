/*
 * Keeps a reference to SettingPushViewModel in two forms, by type through the annotated static
 * field and by its fully qualified class name string.
 */
package com.solrebex.moduleuser.ui.setting_push;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingPushViewModelKeeper {
  @KeepFieldType
  public static SettingPushViewModel viewModel;

  public static String viewModelClassName = "com.solrebex.moduleuser.ui.setting_push.SettingPushViewModel";
}
