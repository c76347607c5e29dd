package com.solrebex.modulestudy.ui.course_play_v2

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from startObserve: saves the study schedule, then moves on to the next item.
internal fun saveScheduleAndPlayNextBlock(
    activity: CoursePlayActivity
): suspend CoroutineScope.() -> Unit = {
    activity.saveSchedule()
    activity.playNext()
}
