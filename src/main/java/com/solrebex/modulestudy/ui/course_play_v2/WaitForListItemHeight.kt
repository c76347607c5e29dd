package com.solrebex.modulestudy.ui.course_play_v2

import kotlinx.coroutines.delay

/**
 * 轮询等待 `listItemHeight` 被赋值（不再为 -1），每 100ms 检查一次。
 */
private suspend fun CoursePlayActivity.waitForListItemHeight() {
    // There is no timeout. This suspends until the height is set or the coroutine is cancelled.
    while (listItemHeight == -1) {
        delay(100)
    }
}
