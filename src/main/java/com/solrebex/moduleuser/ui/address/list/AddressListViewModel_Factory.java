package com.solrebex.moduleuser.ui.address.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@w_2
@v_2
public final class AddressListViewModel_Factory implements h_2<AddressListViewModel> {
  public final s_2<SavedStateHandle> handleProvider;

  public AddressListViewModel_Factory(s_2<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public AddressListViewModel get() {
    return newInstance(handleProvider.get());
  }

  /**
   * Wraps the provider without calling it. The handle is read only when get() runs.
   */
  public static AddressListViewModel_Factory create(s_2<SavedStateHandle> handleProvider) {
    return new AddressListViewModel_Factory(handleProvider);
  }

  public static AddressListViewModel newInstance(SavedStateHandle handle) {
    return new AddressListViewModel(handle);
  }
}
