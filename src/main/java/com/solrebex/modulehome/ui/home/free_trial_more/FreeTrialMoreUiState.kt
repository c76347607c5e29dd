/*
 * Screen state: the course list, plus a loading flag that stays true while a reservation request
 * runs.
 */
package com.solrebex.modulehome.ui.home.free_trial_more

import com.solrebex.libcompose.base.UiState
import com.solrebex.modulehome.model.HomeFreeCourseListItem

data class FreeTrialMoreUiState(
    val loading: Boolean = false,
    val freeCourseList: List<HomeFreeCourseListItem> = emptyList(),
) : UiState
