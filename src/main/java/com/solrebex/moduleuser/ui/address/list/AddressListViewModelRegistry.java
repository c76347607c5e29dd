/*
 * Keeps the view model's class name as the lazy class key string, which a shrinker may rewrite
 * when the class is renamed.
 */
package com.solrebex.moduleuser.ui.address.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddressListViewModelRegistry {
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.address.list.AddressListViewModel";

  @KeepFieldType
  public static AddressListViewModel viewModel;
}
