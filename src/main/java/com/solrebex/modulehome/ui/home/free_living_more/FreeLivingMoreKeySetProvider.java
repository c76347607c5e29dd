/*
 * Supplies the key-set flag for FreeLivingMoreViewModel by calling
 * FreeLivingMoreKeySetModule.provide. It is stateless, so callers share one instance from the
 * nested holder.
 */
package com.solrebex.modulehome.ui.home.free_living_more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FreeLivingMoreKeySetProvider implements Factory<Boolean> {
  public static FreeLivingMoreKeySetProvider create() {
    // The holder class loads on the first call, so the instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideValue() {
    return FreeLivingMoreViewModelHiltModule.FreeLivingMoreKeySetModule.provide();
  }

  @Override
  public Boolean get() {
    return provideValue();
  }

  public static final class InstanceHolder {
    public static final FreeLivingMoreKeySetProvider INSTANCE = new FreeLivingMoreKeySetProvider();
  }
}
