/*
 * Sends a live-start reminder request for the item's roomId, then shows the response's msg as a
 * toast.
 */
package com.solrebex.modulehome.ui.search

import com.drake.tooltip.toast
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.request.CommonRequest

/**
 * 直播开始提醒
 */
internal suspend fun SearchActivity.startLivingReminder(model: CommonLivingItemModel.CommonLivingChildItemModel) {
    val result = CommonRequest.livingStartReminder(model.roomId)
    toast(result.msg)
}
