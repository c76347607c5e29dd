/*
 * Dagger factory that constructs a new CourseUpgradeListViewModel on every get(), requesting a
 * SavedStateHandle from its provider each time; no view model is cached.
 */
package com.solrebex.modulecourse.ui.upgrade.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseUpgradeListViewModel_Factory implements Factory<CourseUpgradeListViewModel> {
  /**
   * Supplies the handle passed to the view model constructor on each get().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CourseUpgradeListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CourseUpgradeListViewModel get() {
    // Because the handle is fetched per call, each view model receives whatever the provider
    // returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CourseUpgradeListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CourseUpgradeListViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path for building the view model when a handle is already available, without the
   * provider.
   */
  public static CourseUpgradeListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CourseUpgradeListViewModel(savedStateHandle);
  }
}
