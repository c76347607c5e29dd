package com.baijiayun.videoplayer.ui.utils

import com.baijiayun.videoplayer.bean.TripartiteScreen

// Searches from the last item backwards for the first one whose time is not after currentTime; 0 if none matches.
fun findIndexWithTimes(
    contents: List<TripartiteScreen.ContentBean>,
    currentTime: Int
): Int {
    // index is never reassigned, so the fallback below evaluates to 0; an empty list also returns
    // 0.
    var index = contents.size - 1
    contents.reversed().forEachIndexed { i, contentBean ->
        if (currentTime >= contentBean.time) {
            // Maps the reversed position back to the original one. For example, with 5 items and i
            // = 1 the result is 3.
            return contents.size - 1 - i
        }
    }
    return contents.size - 1 - index
}
