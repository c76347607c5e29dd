/*
 * Backs a study-card screen by keeping the entered card number and password in LiveData tied to
 * the SavedStateHandle. It sends POST requests to list active cards, redeem a card with those two
 * values, and attach an address to an order. Each request function suspends until its response is
 * parsed into the given model type.
 */
package com.solrebex.moduleuser.ui.study_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.savedstate.liveDataProperty
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.model.StudyCardExchangeModel
import com.solrebex.moduleuser.model.StudyCardModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class StudyCardViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    val studyCardNumber: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val studyCardPwd: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    suspend fun reqStudyCardListData() = coroutineScope {
        Post<StudyCardModel>("/courseCode/activeList").await()
    }

    suspend fun exchangeStudyCard() = coroutineScope {
        Post<StudyCardExchangeModel>("/courseCode/active") {
            // Reads both fields at call time, so the screen must update them before calling this.
            json("activeCode" to studyCardNumber.value, "activePwd" to studyCardPwd.value)
        }.await()
    }

    suspend fun replenishAddress(orderId: String, addressId: String) = coroutineScope {
        Post<BaseModel>("/order/addAddress") {
            json("orderId" to orderId, "addressId" to addressId)
        }.await()
    }
}
