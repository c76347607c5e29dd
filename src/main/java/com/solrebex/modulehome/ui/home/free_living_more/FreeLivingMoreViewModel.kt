/*
 * Turns screen intents into updates of one state: the free living list plus a loading flag.
 * Reserve and reminder intents run a request in scopeNetLife, raising loading first and clearing
 * it in finally, so the flag clears on success or failure. A reservation then edits the matching
 * entry locally, and a refresh replaces the list.
 */
package com.solrebex.modulehome.ui.home.free_living_more

import com.drake.net.utils.scopeNetLife
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libcompose.base.BaseComposeViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Free Living More ViewModel
 */
@HiltViewModel
class FreeLivingMoreViewModel @Inject constructor() :
    BaseComposeViewModel<FreeLivingMoreUiState, FreeLivingMoreIntent>(FreeLivingMoreUiState()) {

    override fun handleIntent(intent: FreeLivingMoreIntent) {
        when (intent) {
            is FreeLivingMoreIntent.ReserveFreeCourse -> {
                scopeNetLife {
                    updateState { copy(loading = true) }
                    // If this request throws, the list update below is skipped, so the entry
                    // changes only after a successful reservation.
                    reserveCourse(intent.courseId)
                    updateState {
                        // Bump the buyer count of the reserved course and mark it as reserved
                        val newList = freeLivingList.map { item ->
                            if (item.courseId == intent.courseId) {
                                // buys is kept as a numeric string, so "12" becomes "13", while a
                                // non-numeric value becomes "0". Every item sharing this courseId
                                // is updated.
                                item.copy(buys = (item.buys.toIntOrNull()?.plus(1) ?: 0).toString(),
                                    stuId = "-1")
                            } else {
                                item
                            }
                        }
                        copy(freeLivingList = newList)
                    }
                }.finally {
                    updateState { copy(loading = false) }
                }
            }
            is FreeLivingMoreIntent.LivingStartReminder -> {
                scopeNetLife {
                    updateState { copy(loading = true) }
                    livingStartReminder(intent.roomId)
                }.finally {
                    updateState { copy(loading = false) }
                }
            }
            is FreeLivingMoreIntent.RefreshFreeTrialMoreData -> {
                LogCat.d(intent.freeLivingList.toString())
                updateState { copy(freeLivingList = intent.freeLivingList) }
            }
        }
    }

    private suspend fun reserveCourse(courseId: String) {
        CommonRequest.reserveFreeCourse(courseId)
    }

    private suspend fun livingStartReminder(roomId: String) {
        val data = CommonRequest.livingStartReminder(roomId)
        // Shows the server's message to the user; the reminder changes no list state.
        toast(data.msg)
    }
}
