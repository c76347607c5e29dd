/*
 * Actions for the Free Living More view model: two start network calls, one swaps the displayed
 * list.
 */
package com.solrebex.modulehome.ui.home.free_living_more

import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcompose.base.UiIntent

/**
 * MVI Intent — Free Living More
 */
sealed class FreeLivingMoreIntent : UiIntent {
    data class ReserveFreeCourse(val courseId: String) : FreeLivingMoreIntent()
    data class LivingStartReminder(val roomId: String) : FreeLivingMoreIntent()
    /**
     * Replaces the state list wholesale; nothing is merged.
     */
    data class RefreshFreeTrialMoreData(val freeLivingList: List<CommonLivingItemModel.CommonLivingChildItemModel>) : FreeLivingMoreIntent()
}
