package com.solrebex.moduleuser.ui.address.list;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class AddressListViewModelRegistry {
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.address.list.AddressListViewModel";

  @m_2
  public static AddressListViewModel viewModel;
}
