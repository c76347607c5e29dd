package com.solrebex.moduleuser.ui.address.list;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class AddressListKeySetFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  /**
   * Shared stateless instance from the holder class.
   */
  public static AddressListKeySetFactory getInstance() {
    return AddressListKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return AddressListViewModelHiltModule.ViewModelKeySetModule.provideEnabled();
  }

  public static final class InstanceHolder {
    public static final AddressListKeySetFactory INSTANCE = new AddressListKeySetFactory();
  }
}
