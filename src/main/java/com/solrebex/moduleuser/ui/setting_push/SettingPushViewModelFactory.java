/*
 * Builds SettingPushViewModel instances: get() takes a SavedStateHandle from the stored provider
 * and passes it to newInstance(), while create() wraps a provider in a new factory.
 */
package com.solrebex.moduleuser.ui.setting_push;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingPushViewModelFactory implements Factory<SettingPushViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingPushViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingPushViewModel get() {
    // The provider is asked on every call, so each view model receives whatever handle the
    // provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SettingPushViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingPushViewModelFactory(savedStateHandleProvider);
  }

  public static SettingPushViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SettingPushViewModel(savedStateHandle);
  }
}
