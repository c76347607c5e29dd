package com.solrebex.moduleuser.ui.problem_feedback;

import hf.a_2;

import kf.e_2;

/**
 * Component entry point that the activity base casts to in order to inject
 * ProblemFeedbackActivity.
 */
@a_2(
   topLevelClass = ProblemFeedbackActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface ProblemFeedbackActivity_GeneratedInjector {
   void injectActivity(ProblemFeedbackActivity activity);
}
