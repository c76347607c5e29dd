package com.solrebex.modulehome.ui.offline_institutions.detail;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class OfflineInstitutionsDetailViewModelRef {
  /**
   * The same class name string as the holder class.
   */
  public static String viewModelClassName = "com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModel";

  /**
   * Starts null and is not assigned anywhere in the code shown.
   */
  @m_2
  public static OfflineInstitutionsDetailViewModel viewModelInstance = null;
}
