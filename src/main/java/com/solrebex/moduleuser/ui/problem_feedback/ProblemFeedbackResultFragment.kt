/*
 * Shows the feedback result screen; its only control is a back-home button that closes the hosting
 * activity, and it loads no data.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import android.view.View
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserFragmentProblemFeedbackResultBinding
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.throttleClick

@AndroidEntryPoint
class ProblemFeedbackResultFragment :
    Hilt_ProblemFeedbackResultFragment<UserFragmentProblemFeedbackResultBinding>(R.layout.user_fragment_problem_feedback_result) {

    override fun initView() {
        binding.userSlBackHome.throttleClick {
            // Finishing the activity rather than popping the back stack ends the feedback flow
            // instead of returning to the commit screen.
            requireActivity().finish()
        }
    }

    override fun initData() {
    }
}
