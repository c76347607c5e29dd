/*
 * Builds CouponCanUseListViewModel for Dagger. Each get() pulls a SavedStateHandle from the
 * provider and hands it to the constructor through newInstance.
 */
package com.solrebex.modulecourse.ui.coupon_can_use_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponCanUseListViewModel_Factory implements Factory<CouponCanUseListViewModel> {
  /**
   * Read anew on every get(), so each view model receives whatever handle the provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public CouponCanUseListViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public CouponCanUseListViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static CouponCanUseListViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new CouponCanUseListViewModel_Factory(handleProvider);
  }

  /**
   * Static path that needs no factory instance; it only forwards the handle to the constructor.
   */
  public static CouponCanUseListViewModel newInstance(SavedStateHandle handle) {
    return new CouponCanUseListViewModel(handle);
  }
}
