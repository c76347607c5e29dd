/*
 * Dagger factory for the key-set entry that lets Hilt create OrderChangeAddressViewModel; get
 * boxes the boolean from the module's provideEnabled, which always returns true.
 */
package com.solrebex.moduleuser.ui.address.order_change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OrderChangeAddressKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static OrderChangeAddressKeySetFactory getInstance() {
    // Returns the single instance that InstanceHolder creates on first use; it is shared because
    // the factory holds no state.
    return OrderChangeAddressKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return OrderChangeAddressViewModelHiltModule.ViewModelKeySetModule.provideEnabled();
  }

  public static final class InstanceHolder {
    public static final OrderChangeAddressKeySetFactory INSTANCE = new OrderChangeAddressKeySetFactory();
  }
}
