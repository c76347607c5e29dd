/*
 * Holds the view model's fully qualified class name for the lazy class key; the annotation lets a
 * shrinker update the string on rename.
 */
package com.solrebex.moduleuser.ui.address.order_change;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderChangeAddressViewModelHolder {
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModel";

  @KeepFieldType
  public static OrderChangeAddressViewModel viewModel;
}
