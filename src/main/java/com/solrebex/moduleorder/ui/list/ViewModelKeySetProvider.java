package com.solrebex.moduleorder.ui.list;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Supplies the key set entry for OrderListViewModel, always true.
 */
@w_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@e_2
public final class ViewModelKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static ViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return com.solrebex.moduleorder.ui.list.OrderListViewModelModule.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on first use of create().
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
