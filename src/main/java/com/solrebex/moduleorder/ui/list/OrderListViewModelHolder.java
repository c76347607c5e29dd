/*
 * Keeps the OrderListViewModel type as a static field and its fully qualified class name as a
 * string under Dagger's keep annotations; nothing here assigns viewModel.
 */
package com.solrebex.moduleorder.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OrderListViewModelHolder {
  @KeepFieldType
  public static OrderListViewModel viewModel;

  public static String viewModelClassName = "com.solrebex.moduleorder.ui.list.OrderListViewModel";
}
