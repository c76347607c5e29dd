/*
 * Pairs the list view model's fully qualified class name with a static field of its type set to
 * null, annotated to stay linked to that class.
 */
package com.solrebex.modulehome.ui.offline_institutions.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineInstitutionsListViewModelRef {
  public static String viewModelClassName = "com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListViewModel";

  @KeepFieldType
  public static OfflineInstitutionsListViewModel viewModelInstance = null;
}
