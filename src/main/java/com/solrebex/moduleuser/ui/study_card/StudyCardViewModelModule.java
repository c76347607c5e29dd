/*
 * Registers StudyCardViewModel in two parts. BindsModule puts it into the view-model map of the
 * view-model component, keyed lazily by its class. StudyCardEnabledModule adds an entry under the
 * same key to the key-set map of the activity-retained component.
 */
package com.solrebex.moduleuser.ui.study_card;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = StudyCardViewModel.class)
public final class StudyCardViewModelModule {

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete type as ViewModel, so the map entry for this class key is the injected
     * StudyCardViewModel.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(StudyCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindStudyCardViewModel(StudyCardViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class StudyCardEnabledModule {
    @Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(StudyCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // This is the value StudyCardKeySetProvider hands out for the key-set entry.
      return true;
    }
  }
}
