/*
 * Dagger factory for CategoryCourseListViewModel. It keeps a Provider of SavedStateHandle, and
 * each get reads that provider and builds a new view model through newInstance. create and the
 * constructor only store the provider, so no handle is read until get runs.
 */
package com.solrebex.modulehome.ui.category_course_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryCourseListViewModelFactory implements Factory<CategoryCourseListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CategoryCourseListViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CategoryCourseListViewModel get() {
    // The provider is read on every call, so each view model gets the handle current at that
    // moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CategoryCourseListViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CategoryCourseListViewModelFactory(savedStateHandleProvider);
  }

  public static CategoryCourseListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CategoryCourseListViewModel(savedStateHandle);
  }
}
