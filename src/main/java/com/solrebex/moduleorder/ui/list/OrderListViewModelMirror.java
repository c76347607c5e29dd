package com.solrebex.moduleorder.ui.list;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

/**
 * Mirrors the holder with the same static reference and class name.
 */
@j_2
@e_2
public final class OrderListViewModelMirror {
  @m_2
  public static OrderListViewModel viewModel;

  public static String viewModelClassName = "com.solrebex.moduleorder.ui.list.OrderListViewModel";
}
