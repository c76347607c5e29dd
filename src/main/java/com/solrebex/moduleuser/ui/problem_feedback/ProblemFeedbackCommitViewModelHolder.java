package com.solrebex.moduleuser.ui.problem_feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name and type for its map key.
@DaggerGenerated
@IdentifierNameString
public final class ProblemFeedbackCommitViewModelHolder {
   /**
    * This string has to match the class's fully qualified name.
    */
   public static String viewModelClassName = "com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModel";
   @KeepFieldType
   public static ProblemFeedbackCommitViewModel viewModel;
}
