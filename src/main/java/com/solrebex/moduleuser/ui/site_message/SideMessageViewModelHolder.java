package com.solrebex.moduleuser.ui.site_message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** Refers to the view model by its class name. */
@DaggerGenerated
@IdentifierNameString
public final class SideMessageViewModelHolder {
  /**
   * The typed field keeps SideMessageViewModel referenced under its class name.
   */
  @KeepFieldType
  public static SideMessageViewModel viewModel;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.site_message.SideMessageViewModel";
}
