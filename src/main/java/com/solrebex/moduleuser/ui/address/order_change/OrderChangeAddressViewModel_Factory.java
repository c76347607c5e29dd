/*
 * Creates OrderChangeAddressViewModel instances from a SavedStateHandle provider. get pulls a
 * fresh handle and builds a new view model on every call; create wraps a provider, and newInstance
 * builds directly from a handle.
 */
package com.solrebex.moduleuser.ui.address.order_change;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderChangeAddressViewModel_Factory implements Factory<OrderChangeAddressViewModel> {
  /**
   * Kept as a provider so the handle is obtained at the moment each view model is built, not when
   * the factory is constructed.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public OrderChangeAddressViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public OrderChangeAddressViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static OrderChangeAddressViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new OrderChangeAddressViewModel_Factory(handleProvider);
  }

  public static OrderChangeAddressViewModel newInstance(SavedStateHandle handle) {
    return new OrderChangeAddressViewModel(handle);
  }
}
