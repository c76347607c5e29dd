/*
 * Builds StudyCardViewModel instances for the dependency graph. On each get it takes a
 * SavedStateHandle from the held provider and passes it to newInstance, which calls the view
 * model's constructor.
 */
package com.solrebex.moduleuser.ui.study_card;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudyCardViewModelFactory implements Factory<StudyCardViewModel> {
  /**
   * The provider is queried on every get, not once at construction.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public StudyCardViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StudyCardViewModel get() {
    // Nothing is cached, so each call asks the provider again and returns a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static StudyCardViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StudyCardViewModelFactory(savedStateHandleProvider);
  }

  public static StudyCardViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new StudyCardViewModel(savedStateHandle);
  }
}
