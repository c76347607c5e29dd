package com.solrebex.modulestudy.ui.course_play_v2;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.modulestudy.repository.StudyRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class CoursePlayViewModelFactory implements h_2<CoursePlayViewModel> {
  public final s_2<SavedStateHandle> savedStateHandle;

  public final s_2<StudyRepository> studyRepository;

  public CoursePlayViewModelFactory(s_2<SavedStateHandle> savedStateHandle,
      s_2<StudyRepository> studyRepository) {
    this.savedStateHandle = savedStateHandle;
    this.studyRepository = studyRepository;
  }

  /**
   * A new CoursePlayViewModel is built on every call; nothing is cached here.
   */
  @Override
  public CoursePlayViewModel get() {
    return newInstance(savedStateHandle.get(), studyRepository.get());
  }

  public static CoursePlayViewModelFactory create(s_2<SavedStateHandle> savedStateHandle,
      s_2<StudyRepository> studyRepository) {
    return new CoursePlayViewModelFactory(savedStateHandle, studyRepository);
  }

  /**
   * Static so callers that already have both dependencies can build the view model without
   * providers.
   */
  public static CoursePlayViewModel newInstance(SavedStateHandle savedStateHandle,
      StudyRepository studyRepository) {
    return new CoursePlayViewModel(savedStateHandle, studyRepository);
  }
}
