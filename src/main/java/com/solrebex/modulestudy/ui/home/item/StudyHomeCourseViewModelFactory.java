/*
 * Builds StudyHomeCourseViewModel instances for Dagger from a single SavedStateHandle provider.
 * get() asks the provider for a handle and passes it to the static newStudyHomeCourseViewModel,
 * which calls the constructor; create() is a static shortcut for the constructor.
 */
package com.solrebex.modulestudy.ui.home.item;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudyHomeCourseViewModelFactory implements Factory<StudyHomeCourseViewModel> {
    /**
     * Asked once per get(); no handle is stored in this class.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public StudyHomeCourseViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public StudyHomeCourseViewModel get() {
        // Nothing is cached, so each call makes a new ViewModel.
        return newStudyHomeCourseViewModel(savedStateHandleProvider.get());
    }

    public static StudyHomeCourseViewModelFactory create(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new StudyHomeCourseViewModelFactory(savedStateHandleProvider);
    }

    /**
     * Callers that already hold a handle can use this without a factory instance.
     */
    public static StudyHomeCourseViewModel newStudyHomeCourseViewModel(
            SavedStateHandle savedStateHandle) {
        return new StudyHomeCourseViewModel(savedStateHandle);
    }
}
