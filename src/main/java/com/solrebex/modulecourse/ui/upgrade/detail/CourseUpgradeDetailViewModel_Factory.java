/*
 * Dagger factory that builds a fresh CourseUpgradeDetailViewModel on every get(), requesting a
 * SavedStateHandle from its provider each time; nothing is cached between calls.
 */
package com.solrebex.modulecourse.ui.upgrade.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseUpgradeDetailViewModel_Factory implements Factory<CourseUpgradeDetailViewModel> {
  /**
   * Source of the handle passed to the view model constructor on each get().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CourseUpgradeDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CourseUpgradeDetailViewModel get() {
    // Because the handle is requested per call, each view model gets whatever the provider yields
    // at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CourseUpgradeDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CourseUpgradeDetailViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path for constructing the view model directly when the caller already holds a handle,
   * skipping the provider.
   */
  public static CourseUpgradeDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CourseUpgradeDetailViewModel(savedStateHandle);
  }
}
