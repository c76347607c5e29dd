/*
 * Keeps the list view model's fully qualified class name and a typed static field set to null,
 * both annotated to stay tied to that view model class.
 */
package com.solrebex.modulehome.ui.offline_institutions.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineInstitutionsListViewModelHolder {
  public static String viewModelClassName = "com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListViewModel";

  @KeepFieldType
  public static OfflineInstitutionsListViewModel viewModelInstance = null;
}
