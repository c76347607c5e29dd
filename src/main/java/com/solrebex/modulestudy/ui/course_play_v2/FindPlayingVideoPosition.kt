/*
 * Locates the playing video by URL among the first top-level model's children, expanding the
 * matching group as a side effect.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import com.drake.brv.utils.bindingAdapter
import com.solrebex.modulestudy.model.CoursePlaySecondModel
import com.solrebex.modulestudy.model.CoursePlayThirdModel

/**
 * 按视频 URL 在目录树中查找当前播放视频的位置。
 *
 * - 命中 [CoursePlaySecondModel] 下的视频时，展开该节点并刷新对应条目，返回 (目录项索引, 子项索引)；
 * - 直接命中列表中的 [CoursePlayThirdModel] 时返回 (目录项索引, -1)；
 * - 没有当前播放视频或未找到时返回 (-1, -1)。
 */
private fun CoursePlayActivity.findPlayingVideoPosition(): Pair<Int, Int> {
    val thirdModel = viewModel.currentPlayingVideoItemModel2.value ?: return -1 to -1
    val targetUrl = thirdModel.syllabusItem.url
    // Throws NoSuchElementException when firstModels is empty; later top-level models are never
    // searched.
    viewModel.firstModels.first().child.forEachIndexed { i, item ->
        if (item is CoursePlaySecondModel) {
            item.child.forEachIndexed { ii, model ->
                if (model.syllabusItem.url == targetUrl) {
                    item.isOpen = true
                    // Row i is rebound so its new isOpen state is drawn.
                    binding.studyRvCoursePlay.bindingAdapter.notifyItemChanged(i)
                    // Indices are zero-based: a match at the third child of row 2 returns (2, 2).
                    return i to ii
                }
            }
        }
        if (item is CoursePlayThirdModel && item.syllabusItem.url == targetUrl) {
            return i to -1
        }
    }
    return -1 to -1
}
