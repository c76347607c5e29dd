/*
 * Fetches a token for the video, then sets up the player with it.
 */
package com.solrebex.modulestudy.ui.course_play_v2

/** 获取播放凭证并初始化播放器 */
private suspend fun CoursePlayActivity.fetchBjyVideoToken(videoId: String, sectionId: String) {
    val token = viewModel.getBjyVideoToken(videoId, sectionId, endTime).data.token
    // A non-numeric videoId throws NumberFormatException.
    bjyVideoPlayer.setupOnlineVideoWithId(videoId.toLong(), token)
}
