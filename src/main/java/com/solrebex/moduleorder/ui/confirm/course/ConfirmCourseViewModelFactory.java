/*
 * Builds a ConfirmCourseViewModel from a SavedStateHandle. Each get pulls a handle from the stored
 * provider and passes it to newInstance, so each call returns a new view model.
 */
package com.solrebex.moduleorder.ui.confirm.course;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfirmCourseViewModelFactory implements Factory<ConfirmCourseViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ConfirmCourseViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ConfirmCourseViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ConfirmCourseViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ConfirmCourseViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold a handle; it skips the provider and only calls the
   * constructor.
   */
  public static ConfirmCourseViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ConfirmCourseViewModel(savedStateHandle);
  }
}
