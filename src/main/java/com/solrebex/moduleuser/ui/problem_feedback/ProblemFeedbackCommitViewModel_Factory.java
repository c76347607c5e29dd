/*
 * Builds ProblemFeedbackCommitViewModel instances from a provider of SavedStateHandle. get takes a
 * handle from the provider on each call and passes it to newInstance, which runs the constructor,
 * while create just wraps a provider into a factory. Nothing here caches or scopes the result, so
 * each get builds a new view model.
 */
package com.solrebex.moduleuser.ui.problem_feedback;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProblemFeedbackCommitViewModel_Factory implements Factory<ProblemFeedbackCommitViewModel> {
   public final Provider<SavedStateHandle> handleProvider;

   public ProblemFeedbackCommitViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
      this.handleProvider = handleProvider;
   }

   @Override
   public ProblemFeedbackCommitViewModel get() {
      return newInstance(handleProvider.get());
   }

   public static ProblemFeedbackCommitViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
      return new ProblemFeedbackCommitViewModel_Factory(handleProvider);
   }

   public static ProblemFeedbackCommitViewModel newInstance(SavedStateHandle handle) {
      return new ProblemFeedbackCommitViewModel(handle);
   }
}
