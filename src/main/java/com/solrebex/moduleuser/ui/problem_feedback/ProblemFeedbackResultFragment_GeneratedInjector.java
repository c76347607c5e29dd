package com.solrebex.moduleuser.ui.problem_feedback;

import hf.a_2;

import kf.e_2;

/**
 * Entry point that the result fragment base casts to in order to inject
 * ProblemFeedbackResultFragment.
 */
@a_2(
   topLevelClass = ProblemFeedbackResultFragment.class
)
@e_2
@te.e_2(ve.c_2.class)
public interface ProblemFeedbackResultFragment_GeneratedInjector {
   void injectResultFragment(ProblemFeedbackResultFragment fragment);
}
