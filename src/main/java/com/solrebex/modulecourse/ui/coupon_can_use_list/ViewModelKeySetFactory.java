/*
 * Dagger factory for the key set entry of CouponCanUseListViewModel. It delegates to the module's
 * provider method, so get() always returns true.
 */
package com.solrebex.modulecourse.ui.coupon_can_use_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<Boolean> {
  public static ViewModelKeySetFactory getInstance() {
    // One shared instance, created when the holder class is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean providesEnabled() {
    return CouponCanUseListViewModelHiltModule.ViewModelKeySetModule.providesViewModelEnabled();
  }

  @Override
  public Boolean get() { return providesEnabled(); }

  public static final class InstanceHolder {
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
