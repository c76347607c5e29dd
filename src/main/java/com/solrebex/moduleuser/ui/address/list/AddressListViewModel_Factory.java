/*
 * Builds an AddressListViewModel from a SavedStateHandle provider. get fetches a handle and
 * constructs a new view model on every call; newInstance builds one straight from a handle.
 */
package com.solrebex.moduleuser.ui.address.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  /**
   * Stored as a provider, so the handle is fetched when each view model is created, not when the
   * factory is built.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public AddressListViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public AddressListViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static AddressListViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new AddressListViewModel_Factory(handleProvider);
  }

  public static AddressListViewModel newInstance(SavedStateHandle handle) {
    return new AddressListViewModel(handle);
  }
}
