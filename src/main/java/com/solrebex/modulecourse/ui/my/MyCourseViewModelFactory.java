/*
 * Builds MyCourseViewModel instances for Dagger. get takes a SavedStateHandle from the stored
 * provider and hands it to newInstance, which calls the constructor. The static create and
 * newInstance let generated code build the factory or the view model directly.
 */
package com.solrebex.modulecourse.ui.my;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyCourseViewModelFactory implements Factory<MyCourseViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public MyCourseViewModelFactory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  public static MyCourseViewModelFactory create(Provider<SavedStateHandle> handleProvider) {
    return new MyCourseViewModelFactory(handleProvider);
  }

  public static MyCourseViewModel newInstance(SavedStateHandle handle) {
    return new MyCourseViewModel(handle);
  }

  @Override
  public MyCourseViewModel get() {
    // Each call builds a new view model, and no instance is kept here.
    return newInstance(handleProvider.get());
  }
}
