/*
 * Builds CoursePlayViewModel instances for Dagger from two providers. The constructor, or create,
 * only stores the providers. Each get call then asks both providers for a SavedStateHandle and a
 * StudyRepository and passes them to newInstance, so every call yields a new view model.
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package com.solrebex.modulestudy.ui.course_play_v2;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.modulestudy.repository.StudyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoursePlayViewModelFactory implements Factory<CoursePlayViewModel> {
  public final Provider<SavedStateHandle> savedStateHandle;

  public final Provider<StudyRepository> studyRepository;

  public CoursePlayViewModelFactory(Provider<SavedStateHandle> savedStateHandle,
      Provider<StudyRepository> studyRepository) {
    this.savedStateHandle = savedStateHandle;
    this.studyRepository = studyRepository;
  }

  @Override
  public CoursePlayViewModel get() {
    // Both providers are read on every call rather than cached, so whether the repository is
    // shared depends only on the provider passed in.
    return newInstance(savedStateHandle.get(), studyRepository.get());
  }

  public static CoursePlayViewModelFactory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<StudyRepository> studyRepository) {
    return new CoursePlayViewModelFactory(savedStateHandle, studyRepository);
  }

  public static CoursePlayViewModel newInstance(SavedStateHandle savedStateHandle,
      StudyRepository studyRepository) {
    return new CoursePlayViewModel(savedStateHandle, studyRepository);
  }
}
