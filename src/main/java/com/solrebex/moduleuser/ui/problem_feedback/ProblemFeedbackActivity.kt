/*
 * Hosts the problem-feedback screens in a navigation container and sends the header bar's back
 * button to that navigation stack instead of finishing the activity.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityProblemFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 问题反馈页面
 */
@AndroidEntryPoint
class ProblemFeedbackActivity :
    Hilt_ProblemFeedbackActivity<UserActivityProblemFeedbackBinding>(R.layout.user_activity_problem_feedback) {

    /**
     * 导航控制器
     */
    private val navController: NavController by lazy {
        // Resolved lazily because the container view only exists once the layout has been
        // inflated.
        findNavController(R.id.user_fragment_container_view)
    }

    override fun initData() = Unit

    /**
     * 初始化
     */
    override fun initView() {
        //顶部标题, 返回时弹出导航栈
        binding.headerBar.setBackClickMethod {
            // At the start destination nothing is popped and the call returns false.
            navController.popBackStack()
        }
    }
}
