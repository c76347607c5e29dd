/*
 * Opens the live room screen for a course item, passing its room id and end time.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.fragment.app.FragmentActivity
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.xiaojinzi.component.impl.service.service
import spi.LivingRoomService

/**
 * 跳转到直播间
 */
internal suspend fun MyCourseLivingFragment.jumpToLivingRoom(model: CommonLivingItemModel.CommonLivingChildItemModel) {
    val activity: FragmentActivity = requireActivity()
    // Nothing happens when no live room service is found.
    service<LivingRoomService>()?.jumpLivingRoomActivity(activity,model.roomId,model.endTime)
}
