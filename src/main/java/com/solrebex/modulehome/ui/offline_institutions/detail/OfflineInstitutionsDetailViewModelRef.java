/*
 * Pairs the detail view model's fully qualified class name with a typed static field set to null,
 * annotated so both stay tied to that class.
 */
package com.solrebex.modulehome.ui.offline_institutions.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineInstitutionsDetailViewModelRef {
  public static String viewModelClassName = "com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModel";

  @KeepFieldType
  public static OfflineInstitutionsDetailViewModel viewModelInstance = null;
}
