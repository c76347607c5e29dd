/*
 * Applies intents to the free-trial list state: a refresh replaces the list, while a reserve calls
 * the order service in a network scope and, on code 0, updates only the matching course.
 */
package com.solrebex.modulehome.ui.home.free_trial_more

import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libcompose.base.BaseComposeViewModel
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import spi.OrderSpi

@HiltViewModel
class FreeTrialMoreViewModel @Inject constructor() : BaseComposeViewModel<FreeTrialMoreUiState, FreeTrialMoreIntent>(
    FreeTrialMoreUiState()
) {
    /**
     * Refresh makes no request and overwrites any counts changed by earlier reservations.
     */
    override fun handleIntent(intent: FreeTrialMoreIntent) {
        when (intent) {
            is FreeTrialMoreIntent.RefreshFreeTrialMoreData -> updateState { copy(freeCourseList = intent.freeCourseList) }
            is FreeTrialMoreIntent.ReserveFreeExperienceCourse -> reserveCourse(
                intent.courseId,
                intent.courseName
            )
        }
    }

    private fun reserveCourse(courseId: String, courseName: String) {
        scopeNetLife {
            updateState { copy(loading = true) }
            // When this lookup yields null, no request is made and only the loading flag changes.
            val orderSpi = OrderSpi::class.service()
            val model =
                orderSpi?.freePayCourse(courseId, courseName, "0")
            // A null result or any nonzero code leaves the list as it is and shows no toast.
            if (model != null && model.code == 0) {
                toast(model.msg)
                // Bump the study count of the reserved course and update its state
                updateState {
                    copy(
                        freeCourseList = freeCourseList.map { item ->
                            if (item.courseId == courseId) {
                                item.copy(
                                    studyNum = (item.studyNum.toIntOrNull()?.plus(1) ?: 0).toString(),
                                    stuId = "-1",
                                )
                            } else {
                                item
                            }
                        }
                    )
                }
            }
        }.finally {
            // Clears loading however the request ends.
            updateState { copy(loading = false) }
        }
    }
}
