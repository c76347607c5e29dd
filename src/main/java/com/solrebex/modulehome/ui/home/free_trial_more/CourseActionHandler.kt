/*
 * Picks what a course's action badge does. Without a saved token it opens the password login
 * route. With an empty course name it opens the course play route. Otherwise it asks the screen's
 * view model to reserve the course.
 */
package com.solrebex.modulehome.ui.home.free_trial_more

import com.solrebex.libprovider.configs.UserConfig
import com.xiaojinzi.component.impl.Router

class CourseActionHandler(
    private val activity: FreeTrialMoreActivity,
) : (String, String) -> Unit {
    override fun invoke(courseId: String, courseName: String) {
        if (!UserConfig.hasToken()) {
            Router.with(activity).hostAndPath("user/pwdLogin").forward()
            return
        } else if (courseName.isEmpty()) {
            Router.with(activity).hostAndPath("study/coursePlay")
                .putString("courseId", courseId)
                .forward()
            return
        }

        // This is reached only with a token and a non-empty name, which marks an unclaimed course.
        activity.viewModel.sendUiIntent(
            FreeTrialMoreIntent.ReserveFreeExperienceCourse(
                courseId,
                courseName
            )
        )
    }
}
