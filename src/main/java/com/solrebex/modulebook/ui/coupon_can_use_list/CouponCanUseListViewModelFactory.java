package com.solrebex.modulebook.ui.coupon_can_use_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds a CouponCanUseListViewModel from a SavedStateHandle provider. The handle is fetched anew
 * on every get() call.
 */
@e_2
@v_2
@w_2
public final class CouponCanUseListViewModelFactory implements h_2<CouponCanUseListViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public CouponCanUseListViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call creates a new view model instance. Nothing is cached here.
   */
  @Override
  public CouponCanUseListViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CouponCanUseListViewModelFactory create(
      s_2<SavedStateHandle> savedStateHandleProvider) {
    return new CouponCanUseListViewModelFactory(savedStateHandleProvider);
  }

  /**
   * This passes the handle straight to the view model's constructor.
   */
  public static CouponCanUseListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CouponCanUseListViewModel(savedStateHandle);
  }
}
