/*
 * Builds MonthLivingViewModel instances from a SavedStateHandle and a StudyRepository. Each comes
 * from its own Provider, and create() wraps both providers without calling them.
 */
package com.solrebex.modulestudy.ui.month_living;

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
public final class MonthLivingViewModel_Factory implements Factory<MonthLivingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StudyRepository> studyRepositoryProvider;

  public MonthLivingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudyRepository> studyRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
  }

  @Override
  public MonthLivingViewModel get() {
    // A new view model on every call; any sharing of the handle or repository depends on what the
    // providers return.
    return newInstance(savedStateHandleProvider.get(), studyRepositoryProvider.get());
  }

  public static MonthLivingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudyRepository> studyRepositoryProvider) {
    // Only stores the providers; neither one is asked for a value until get().
    return new MonthLivingViewModel_Factory(savedStateHandleProvider, studyRepositoryProvider);
  }

  public static MonthLivingViewModel newInstance(SavedStateHandle savedStateHandle,
      StudyRepository studyRepository) {
    // Arguments go to the constructor in the same order, handle first, then repository.
    return new MonthLivingViewModel(savedStateHandle, studyRepository);
  }
}
