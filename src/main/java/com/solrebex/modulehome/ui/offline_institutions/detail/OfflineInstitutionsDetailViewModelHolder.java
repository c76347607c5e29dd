/*
 * Holds the detail view model's fully qualified class name and a typed static field set to null,
 * annotated so both stay tied to that view model class.
 */
package com.solrebex.modulehome.ui.offline_institutions.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineInstitutionsDetailViewModelHolder {
  public static String viewModelClassName = "com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModel";

  @KeepFieldType
  public static OfflineInstitutionsDetailViewModel viewModelInstance = null;
}
