package com.solrebex.modulestudy.ui.home.item;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds a new StudyHomeCourseViewModel on every get() and caches nothing.
 */
@e_2
@v_2
@w_2
public final class StudyHomeCourseViewModelFactory implements h_2<StudyHomeCourseViewModel> {
    public final s_2<SavedStateHandle> savedStateHandleProvider;

    public StudyHomeCourseViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public StudyHomeCourseViewModel get() {
        // The handle provider is read on each call, not once at construction.
        return newStudyHomeCourseViewModel(savedStateHandleProvider.get());
    }

    public static StudyHomeCourseViewModelFactory create(
            s_2<SavedStateHandle> savedStateHandleProvider) {
        return new StudyHomeCourseViewModelFactory(savedStateHandleProvider);
    }

    /**
     * Static path for callers that already hold the handle and need no provider.
     */
    public static StudyHomeCourseViewModel newStudyHomeCourseViewModel(
            SavedStateHandle savedStateHandle) {
        return new StudyHomeCourseViewModel(savedStateHandle);
    }
}
