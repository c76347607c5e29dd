/*
 * Dagger factory for the key-set entry that marks AddressListViewModel as one Hilt may create; get
 * boxes the value from the module's provideEnabled, which always returns true.
 */
package com.solrebex.moduleuser.ui.address.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AddressListKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static AddressListKeySetFactory getInstance() {
    // Returns the single instance that InstanceHolder creates lazily; sharing it is harmless
    // because the factory keeps no state.
    return AddressListKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return AddressListViewModelHiltModule.ViewModelKeySetModule.provideEnabled();
  }

  public static final class InstanceHolder {
    public static final AddressListKeySetFactory INSTANCE = new AddressListKeySetFactory();
  }
}
