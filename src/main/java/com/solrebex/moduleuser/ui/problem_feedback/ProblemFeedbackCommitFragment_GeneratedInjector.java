/*
 * Injection entry point in the fragment component: the commit fragment base casts its component to
 * this type and calls injectCommitFragment to fill the fragment's fields.
 */
package com.solrebex.moduleuser.ui.problem_feedback;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ProblemFeedbackCommitFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ProblemFeedbackCommitFragment_GeneratedInjector {
   void injectCommitFragment(ProblemFeedbackCommitFragment fragment);
}
