/*
 * Injection entry point in the activity component: the activity base class casts its component to
 * this type and calls injectActivity to fill the activity's fields.
 */
package com.solrebex.moduleuser.ui.problem_feedback;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ProblemFeedbackActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ProblemFeedbackActivity_GeneratedInjector {
   void injectActivity(ProblemFeedbackActivity activity);
}
