/*
 * Builds SideMessageViewModel instances: get() takes a SavedStateHandle from the stored provider
 * and hands it to newInstance(), and create() wraps a given provider in a new factory.
 */
package com.solrebex.moduleuser.ui.site_message;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SideMessageViewModelFactory implements Factory<SideMessageViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SideMessageViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SideMessageViewModel get() {
    // The provider is consulted on every call, so each new view model gets the handle the provider
    // supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SideMessageViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SideMessageViewModelFactory(savedStateHandleProvider);
  }

  public static SideMessageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SideMessageViewModel(savedStateHandle);
  }
}
