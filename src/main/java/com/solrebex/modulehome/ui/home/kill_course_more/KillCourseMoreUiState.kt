/*
 * Immutable screen state holding only a loading flag, false by default.
 */
package com.solrebex.modulehome.ui.home.kill_course_more

import com.solrebex.libcompose.base.UiState

data class KillCourseMoreUiState(
    val loading: Boolean = false
) : UiState
