package com.solrebex.moduleuser.ui.setting_push;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** Refers to the view model by its class name. */
@DaggerGenerated
@IdentifierNameString
public final class SettingPushViewModelHolder {
  /**
   * The typed field keeps SettingPushViewModel referenced under its class name.
   */
  @KeepFieldType
  public static SettingPushViewModel viewModel;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.setting_push.SettingPushViewModel";
}
