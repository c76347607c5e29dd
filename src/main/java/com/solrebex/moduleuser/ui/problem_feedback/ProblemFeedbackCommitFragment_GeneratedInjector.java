package com.solrebex.moduleuser.ui.problem_feedback;

import hf.a_2;

import kf.e_2;

/**
 * Entry point for the commit fragment; it is installed in the same component as the result
 * fragment's.
 */
@a_2(
   topLevelClass = ProblemFeedbackCommitFragment.class
)
@e_2
@te.e_2(ve.c_2.class)
public interface ProblemFeedbackCommitFragment_GeneratedInjector {
   void injectCommitFragment(ProblemFeedbackCommitFragment fragment);
}
