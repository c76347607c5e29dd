package com.solrebex.modulestudy.ui.course_play_v2

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from startObserve that only saves the study schedule.
internal fun saveScheduleBlock(
    activity: CoursePlayActivity
): suspend CoroutineScope.() -> Unit = {
    activity.saveSchedule()
}
