/*
 * Dagger factory that builds CourseHomeViewModel from a SavedStateHandle supplied by a provider.
 * create wraps a provider in a factory, and get builds a view model from it; newInstance builds
 * one directly from a handle already in hand.
 */
package com.solrebex.modulecourse.ui.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseHomeViewModelFactory implements Factory<CourseHomeViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public CourseHomeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public CourseHomeViewModel get() {
        // The handle is taken from the provider at each get call, and each call constructs a new
        // CourseHomeViewModel through newInstance.
        return newInstance(savedStateHandleProvider.get());
    }

    public static CourseHomeViewModelFactory create(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CourseHomeViewModelFactory(savedStateHandleProvider);
    }

    public static CourseHomeViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new CourseHomeViewModel(savedStateHandle);
    }
}
