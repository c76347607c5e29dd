/*
 * Builds CourseDetailViewModel for Dagger. Each get() takes a SavedStateHandle from the provider
 * and passes it to the constructor via newInstance.
 */
package com.solrebex.modulecourse.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CourseDetailViewModel_Factory implements Factory<CourseDetailViewModel> {
  /**
   * Queried on every get(), so each view model gets the handle the provider yields at that time.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public CourseDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public CourseDetailViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static CourseDetailViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new CourseDetailViewModel_Factory(handleProvider);
  }

  /**
   * Static path that needs no factory instance; it only forwards the handle to the constructor.
   */
  public static CourseDetailViewModel newInstance(SavedStateHandle handle) {
    return new CourseDetailViewModel(handle);
  }
}
