package com.solrebex.modulestudy.ui.download_manage;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class DownloadManageViewModelRegistry {
  /**
   * Must match the fully qualified name of DownloadManageViewModel, because it is not checked by
   * the compiler.
   */
  public static String viewModelClassName = "com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModel";

  @m_2
  public static DownloadManageViewModel viewModel;
}
