package com.solrebex.moduleuser.ui.study_card;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds a StudyCardViewModel from a provider of its SavedStateHandle.
 */
@dagger.internal.e_2
@v_2
@w_2
public final class StudyCardViewModelFactory implements h_2<StudyCardViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public StudyCardViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StudyCardViewModel get() {
    // Asks the provider on every call, so each get() returns a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Only wraps the provider; nothing is read from it until get().
   */
  public static StudyCardViewModelFactory create(
      s_2<SavedStateHandle> savedStateHandleProvider) {
    return new StudyCardViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from a handle, with no provider involved.
   */
  public static StudyCardViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new StudyCardViewModel(savedStateHandle);
  }
}
