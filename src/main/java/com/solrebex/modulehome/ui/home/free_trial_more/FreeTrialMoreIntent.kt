/*
 * Defines the two user actions for the free-trial list: replace the shown courses with a given
 * list, or reserve one course.
 */
package com.solrebex.modulehome.ui.home.free_trial_more

import com.solrebex.libcompose.base.UiIntent
import com.solrebex.modulehome.model.HomeFreeCourseListItem

sealed class FreeTrialMoreIntent : UiIntent {
    data class RefreshFreeTrialMoreData(
        val freeCourseList: List<HomeFreeCourseListItem>,
    ) : FreeTrialMoreIntent()

    /**
     * Reserving calls the order service with both fields.
     */
    data class ReserveFreeExperienceCourse(
        val courseId: String,
        val courseName: String,
    ) : FreeTrialMoreIntent()
}
