package com.solrebex.moduleuser.ui.address.order_change;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class OrderChangeAddressKeySetFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  /**
   * Returns the single shared instance. The factory holds no state.
   */
  public static OrderChangeAddressKeySetFactory getInstance() {
    return OrderChangeAddressKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return OrderChangeAddressViewModelHiltModule.ViewModelKeySetModule.provideEnabled();
  }

  public static final class InstanceHolder {
    public static final OrderChangeAddressKeySetFactory INSTANCE = new OrderChangeAddressKeySetFactory();
  }
}
