package com.solrebex.moduleuser.ui.address.order_change;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class OrderChangeAddressViewModelHolder {
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModel";

  @m_2
  public static OrderChangeAddressViewModel viewModel;
}
