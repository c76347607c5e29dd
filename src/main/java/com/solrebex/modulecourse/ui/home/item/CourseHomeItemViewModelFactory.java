/*
 * Builds CourseHomeItemViewModel instances for Dagger. get pulls a SavedStateHandle from the
 * stored provider and passes it to newInstance, which calls the constructor directly; create and
 * newInstance also let generated code skip the instance.
 */
package com.solrebex.modulecourse.ui.home.item;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CourseHomeItemViewModelFactory implements Factory<CourseHomeItemViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public CourseHomeItemViewModelFactory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  public static CourseHomeItemViewModelFactory create(
      Provider<SavedStateHandle> handleProvider) {
    return new CourseHomeItemViewModelFactory(handleProvider);
  }

  public static CourseHomeItemViewModel newInstance(SavedStateHandle handle) {
    return new CourseHomeItemViewModel(handle);
  }

  @Override
  public CourseHomeItemViewModel get() {
    // Each call builds a new view model, and nothing is cached here.
    return newInstance(handleProvider.get());
  }
}
