/*
 * Opens the live room for an item by passing its roomId and endTime to LivingRoomService.
 */
package com.solrebex.modulehome.ui.search

import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.xiaojinzi.component.impl.service.service
import spi.LivingRoomService

/**
 * 跳转直播间
 */
internal suspend fun SearchActivity.jumpToLivingRoom(model: CommonLivingItemModel.CommonLivingChildItemModel) {
    // The lookup may return null, in which case the ?. call skips the jump without error.
    service<LivingRoomService>()?.jumpLivingRoomActivity(this, model.roomId, model.endTime)
}
