package com.solrebex.moduleuser.ui.problem_feedback;

import androidx.lifecycle.ViewModel;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

/**
 * Registers the commit view model in Hilt's view model map and key set.
 */
@hf.a_2(
   topLevelClass = ProblemFeedbackCommitViewModel.class
)
public final class ProblemFeedbackCommitViewModelModule {
   @h_2
   @e_2(ve.b_2.class)
   public static final class ViewModelKeySetModule {
      @i_2
      @d_2
      @f(ProblemFeedbackCommitViewModel.class)
      @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
      public static boolean provideEnabled() {
         // A constant true entry that only marks the class as present in the key set.
         return true;
      }
   }

   @h_2
   @e_2(ve.f.class)
   public abstract static class BindsModule {
      @re.a_2
      @d_2
      @f(ProblemFeedbackCommitViewModel.class)
      @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
      public abstract ViewModel bindViewModel(ProblemFeedbackCommitViewModel viewModel);
   }
}
