/*
 * Dagger factory that constructs a new TeacherDetailViewModel on every get(), asking its
 * SavedStateHandle provider for a handle on each call; it caches no instance.
 */
package com.solrebex.modulecourse.ui.teacher_detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeacherDetailViewModel_Factory implements Factory<TeacherDetailViewModel> {
  /**
   * Supplies the handle passed to the view model constructor on each get().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public TeacherDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TeacherDetailViewModel get() {
    // The handle is fetched per call, so each view model receives whatever the provider returns at
    // that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static TeacherDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TeacherDetailViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path for building the view model directly when a handle is already at hand, without
   * going through the provider.
   */
  public static TeacherDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TeacherDetailViewModel(savedStateHandle);
  }
}
