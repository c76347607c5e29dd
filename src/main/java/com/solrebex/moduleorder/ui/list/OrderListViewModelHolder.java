package com.solrebex.moduleorder.ui.list;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

/**
 * Holds a static view model reference and its class name as a string.
 */
@j_2
@e_2
public final class OrderListViewModelHolder {
  @m_2
  public static OrderListViewModel viewModel;

  public static String viewModelClassName = "com.solrebex.moduleorder.ui.list.OrderListViewModel";
}
