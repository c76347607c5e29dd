/*
 * Supplies the KeySet boolean for OrderListViewModel by delegating to KeyModule.provide, which
 * returns true. create always hands out the one instance in InstanceHolder, which the JVM sets up
 * on first access, so no locking is needed.
 */
package com.solrebex.moduleorder.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return com.solrebex.moduleorder.ui.list.OrderListViewModelModule.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
