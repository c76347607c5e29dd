/*
 * Registers ProblemFeedbackCommitViewModel with the Hilt view model machinery through two nested
 * modules. ViewModelKeySetModule, installed in the activity-retained component, adds the class to
 * the key set that marks view models the factory may create. BindsModule, installed in the view
 * model component, maps the same class key to the concrete instance, exposed as ViewModel. The
 * factory needs both entries to hand out this view model.
 */
package com.solrebex.moduleuser.ui.problem_feedback;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
   topLevelClass = ProblemFeedbackCommitViewModel.class
)
public final class ProblemFeedbackCommitViewModelModule {
   @Module
   @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
   public static final class ViewModelKeySetModule {
      @Provides
      @IntoMap
      @LazyClassKey(ProblemFeedbackCommitViewModel.class)
      @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
      public static boolean provideEnabled() {
         // The value is always true; only the class key's presence in the set carries meaning.
         return true;
      }
   }

   @Module
   @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
   public abstract static class BindsModule {
      @dagger.Binds
      @IntoMap
      @LazyClassKey(ProblemFeedbackCommitViewModel.class)
      @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
      public abstract ViewModel bindViewModel(ProblemFeedbackCommitViewModel viewModel);
   }
}
