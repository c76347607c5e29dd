/*
 * Builds StudyHomeLivingViewModel instances for Dagger from two providers, one for a
 * SavedStateHandle and one for a StudyRepository. get() pulls one value from each provider and
 * passes both to the static newStudyHomeLivingViewModel, which calls the constructor; create() is
 * a static shortcut for the constructor.
 */
package com.solrebex.modulestudy.ui.home.item;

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
public final class StudyHomeLivingViewModelFactory implements Factory<StudyHomeLivingViewModel> {
    /**
     * Queried on every get(); whether each ViewModel gets its own handle depends on the provider
     * passed in.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<StudyRepository> studyRepositoryProvider;

    public StudyHomeLivingViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StudyRepository> studyRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.studyRepositoryProvider = studyRepositoryProvider;
    }

    @Override
    public StudyHomeLivingViewModel get() {
        // The arguments follow constructor order, handle first and then repository; nothing is
        // cached, so two calls give two ViewModels.
        return newStudyHomeLivingViewModel(savedStateHandleProvider.get(), studyRepositoryProvider.get());
    }

    public static StudyHomeLivingViewModelFactory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StudyRepository> studyRepositoryProvider) {
        return new StudyHomeLivingViewModelFactory(savedStateHandleProvider, studyRepositoryProvider);
    }

    /**
     * Callers that already hold both arguments can use this without a factory instance.
     */
    public static StudyHomeLivingViewModel newStudyHomeLivingViewModel(
            SavedStateHandle savedStateHandle, StudyRepository studyRepository) {
        return new StudyHomeLivingViewModel(savedStateHandle, studyRepository);
    }
}
