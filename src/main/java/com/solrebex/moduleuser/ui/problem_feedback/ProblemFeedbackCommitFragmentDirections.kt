/*
 * Provides the navigation action from the feedback commit screen to the result screen, with no
 * arguments.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrebex.moduleuser.R

public class ProblemFeedbackCommitFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionProblemFeedbackCommitFragmentToProblemFeedbackResultFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_problemFeedbackCommitFragment_to_problemFeedbackResultFragment)
  }
}
