/*
 * Loads the syllabus, then handles the last-played video, in that order.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import com.solrebex.modulestudy.model.CoursePlayModel

/**
 * 加载章节目录数据，随后调用 [handleLastPlayVideo] 处理上次播放的视频。
 */
private suspend fun CoursePlayActivity.loadSyllabusAndLastPlay(model: CoursePlayModel) {
    loadSyllabus(model.syllabusList)
    handleLastPlayVideo()
}
