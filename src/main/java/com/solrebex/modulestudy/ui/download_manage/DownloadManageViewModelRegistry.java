/*
 * Records DownloadManageViewModel as a fully qualified name string and as the type of a static
 * field, with both annotated so the name and type are kept.
 */
package com.solrebex.modulestudy.ui.download_manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DownloadManageViewModelRegistry {
  public static String viewModelClassName = "com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModel";

  @KeepFieldType
  public static DownloadManageViewModel viewModel;
}
