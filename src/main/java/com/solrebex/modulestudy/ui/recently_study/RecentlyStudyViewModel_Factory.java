/*
 * Builds RecentlyStudyViewModel instances whose only dependency is a SavedStateHandle pulled from
 * one Provider; create() wraps that provider without calling it.
 */
package com.solrebex.modulestudy.ui.recently_study;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentlyStudyViewModel_Factory implements Factory<RecentlyStudyViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecentlyStudyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecentlyStudyViewModel get() {
    // A new view model on every call; any sharing of the handle depends on what the provider
    // returns.
    return newInstance(savedStateHandleProvider.get());
  }

  public static RecentlyStudyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecentlyStudyViewModel_Factory(savedStateHandleProvider);
  }

  public static RecentlyStudyViewModel newInstance(SavedStateHandle savedStateHandle) {
    // Static path used by get(), and callable directly when a handle is already at hand.
    return new RecentlyStudyViewModel(savedStateHandle);
  }
}
