/*
 * Names DownloadManageViewModel twice, as its fully qualified class name string and as the type of
 * a static field, with both annotated for keeping.
 */
package com.solrebex.modulestudy.ui.download_manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DownloadManageViewModelHolder {
  public static String viewModelClassName = "com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModel";

  @KeepFieldType
  public static DownloadManageViewModel viewModel;
}
