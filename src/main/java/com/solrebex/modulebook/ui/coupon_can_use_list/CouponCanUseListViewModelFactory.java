/*
 * Builds CouponCanUseListViewModel for injection. Each get call pulls a fresh SavedStateHandle
 * from the injected provider and passes it to newInstance, which calls the constructor, so every
 * call yields a separate view model.
 */
package com.solrebex.modulebook.ui.coupon_can_use_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponCanUseListViewModelFactory implements Factory<CouponCanUseListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CouponCanUseListViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CouponCanUseListViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CouponCanUseListViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CouponCanUseListViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds a SavedStateHandle can construct the view model without
   * going through a provider.
   */
  public static CouponCanUseListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CouponCanUseListViewModel(savedStateHandle);
  }
}
