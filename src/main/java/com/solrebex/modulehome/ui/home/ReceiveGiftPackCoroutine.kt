/*
 * Sends the selected gift packs to the server, then shows a toast, triggers navigation to my
 * courses and clears the gift dialog from the home state, in that order.
 */
package com.solrebex.modulehome.ui.home

import android.util.ArrayMap
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solrebex.modulehome.model.GiftPackNewerBagVOListItemModel
import kotlinx.coroutines.CoroutineScope

class ReceiveGiftPackCoroutine(
    private val giftPackList: List<GiftPackNewerBagVOListItemModel>, private val viewModel: HomeViewModel
) {

    suspend fun run(scope: CoroutineScope) {

        // Each pack becomes one map holding its courseId and its type, with type converted to an
        // Int.
        val gainNewerBagList = mutableListOf<Map<String, Any?>>().apply {
            giftPackList.forEach {
                val map = ArrayMap<String, Any?>()
                map["courseId"] = it.courseId
                map["type"] = it.type.toInt()
                add(map)
            }
        }

        // If await throws, none of the later steps run, so the dialog state is left unchanged.
        scope.Post<String>("/home/gainNewerBag") {
            json("gainNewerBoList" to gainNewerBagList)
        }.await()

        toast("领取成功")

        viewModel.sendUiEffect(HomeEffect.GoToMyCourseActivity)

        viewModel.updateState {
            resetUiState(this)
        }
    }

    companion object {

        /**
         * Hides the dialog and drops its pack data in one copy.
         */
        fun resetUiState(uiState: HomeUiState): HomeUiState {
            return uiState.copy(
                showGiftPackDialog = false, giftPackData = null
            )
        }

    }
}
