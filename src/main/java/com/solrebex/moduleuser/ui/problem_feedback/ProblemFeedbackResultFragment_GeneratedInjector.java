/*
 * Injection entry point in the fragment component: the result fragment base casts its component to
 * this type and calls injectResultFragment to fill the fragment's fields.
 */
package com.solrebex.moduleuser.ui.problem_feedback;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ProblemFeedbackResultFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ProblemFeedbackResultFragment_GeneratedInjector {
   void injectResultFragment(ProblemFeedbackResultFragment fragment);
}
