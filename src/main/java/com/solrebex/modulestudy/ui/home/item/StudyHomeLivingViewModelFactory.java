package com.solrebex.modulestudy.ui.home.item;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.modulestudy.repository.StudyRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds a new StudyHomeLivingViewModel on every get() and caches nothing.
 */
@e_2
@v_2
@w_2
public final class StudyHomeLivingViewModelFactory implements h_2<StudyHomeLivingViewModel> {
    public final s_2<SavedStateHandle> savedStateHandleProvider;

    public final s_2<StudyRepository> studyRepositoryProvider;

    public StudyHomeLivingViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider,
            s_2<StudyRepository> studyRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.studyRepositoryProvider = studyRepositoryProvider;
    }

    @Override
    public StudyHomeLivingViewModel get() {
        // Both providers are read on each call, so each view model gets whatever they return at
        // that moment.
        return newStudyHomeLivingViewModel(savedStateHandleProvider.get(), studyRepositoryProvider.get());
    }

    public static StudyHomeLivingViewModelFactory create(
            s_2<SavedStateHandle> savedStateHandleProvider,
            s_2<StudyRepository> studyRepositoryProvider) {
        return new StudyHomeLivingViewModelFactory(savedStateHandleProvider, studyRepositoryProvider);
    }

    /**
     * Static path for callers that already hold both arguments and need no providers.
     */
    public static StudyHomeLivingViewModel newStudyHomeLivingViewModel(
            SavedStateHandle savedStateHandle, StudyRepository studyRepository) {
        return new StudyHomeLivingViewModel(savedStateHandle, studyRepository);
    }
}
