/*
 * Builds StudyInfoListViewModel instances whose only dependency is a SavedStateHandle pulled from
 * one Provider; create() wraps that provider without calling it.
 */
package com.solrebex.modulestudy.ui.study_info_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudyInfoListViewModel_Factory implements Factory<StudyInfoListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public StudyInfoListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StudyInfoListViewModel get() {
    // A new view model on every call; any sharing of the handle depends on what the provider
    // returns.
    return newInstance(savedStateHandleProvider.get());
  }

  public static StudyInfoListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StudyInfoListViewModel_Factory(savedStateHandleProvider);
  }

  public static StudyInfoListViewModel newInstance(SavedStateHandle savedStateHandle) {
    // Static path used by get(), and callable directly when a handle is already at hand.
    return new StudyInfoListViewModel(savedStateHandle);
  }
}
