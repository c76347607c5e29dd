package com.solrebex.moduleuser.ui.address.order_change;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class OrderChangeAddressViewModel_Factory implements h_2<OrderChangeAddressViewModel> {
  public final s_2<SavedStateHandle> handleProvider;

  public OrderChangeAddressViewModel_Factory(s_2<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public OrderChangeAddressViewModel get() {
    return newInstance(handleProvider.get());
  }

  /**
   * Only stores the provider. Nothing is read until get() is called.
   */
  public static OrderChangeAddressViewModel_Factory create(s_2<SavedStateHandle> handleProvider) {
    return new OrderChangeAddressViewModel_Factory(handleProvider);
  }

  public static OrderChangeAddressViewModel newInstance(SavedStateHandle handle) {
    return new OrderChangeAddressViewModel(handle);
  }
}
