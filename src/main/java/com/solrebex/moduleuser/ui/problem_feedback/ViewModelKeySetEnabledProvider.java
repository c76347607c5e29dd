/*
 * Supplies the key-set entry of ProblemFeedbackCommitViewModel as a Boolean by delegating to
 * ViewModelKeySetModule.provideEnabled, which returns true. The class holds no state, so
 * getInstance returns one shared instance that InstanceHolder creates when it is first loaded.
 */
package com.solrebex.moduleuser.ui.problem_feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetEnabledProvider implements Factory<Boolean> {
   @Override
   public Boolean get() {
      // The primitive result is autoboxed to satisfy Factory<Boolean>.
      return isEnabled();
   }

   public static boolean isEnabled() {
      return ProblemFeedbackCommitViewModelModule.ViewModelKeySetModule.provideEnabled();
   }

   public static ViewModelKeySetEnabledProvider getInstance() {
      return ViewModelKeySetEnabledProvider.InstanceHolder.INSTANCE;
   }

   public static final class InstanceHolder {
      public static final ViewModelKeySetEnabledProvider INSTANCE = new ViewModelKeySetEnabledProvider();
   }
}
