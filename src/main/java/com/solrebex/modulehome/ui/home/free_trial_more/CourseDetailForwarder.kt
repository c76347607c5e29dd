/*
 * Opens the course detail route for the given course id, which is passed under the courseId key;
 * each list card uses this as its click handler.
 */
package com.solrebex.modulehome.ui.home.free_trial_more

import com.xiaojinzi.component.impl.Router

class CourseDetailForwarder(
    private val activity: FreeTrialMoreActivity
) : (String) -> Unit {
    override fun invoke(courseId: String) {
        Router.with(activity)
            .hostAndPath("course/detail")
            .putString("courseId", courseId)
            .forward()
    }
}
