/*
 * Holds the checkout state for buying one book and turns it into an order-save request. Every
 * field is delegated to the SavedStateHandle. Callers set the fields first, then call bookPay,
 * which reads them once to build the JSON body and returns the parsed PayRespModel.
 */
package com.solrebex.moduleorder.ui.confirm.book

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleorder.model.PayRespModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.liveDataProperty
import app.savedstate.savedStateProperty

@HiltViewModel
class ConfirmBookViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    /**
     * Defaults to "0". bookPay sends "0" only for that exact value and "1" for anything else.
     */
    val payType: MutableLiveData<String> by savedStateHandle.liveDataProperty("0")
    val buyCount: MutableLiveData<Int> by savedStateHandle.liveDataProperty(1)
    val addressId: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val addressName: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val addressVal: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val addressPhone: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    var id: String? by savedStateHandle.savedStateProperty("")
    var name: String? by savedStateHandle.savedStateProperty("")
    var couponId: String? by savedStateHandle.savedStateProperty("")

    var couponName: String? by savedStateHandle.savedStateProperty("")

    var couponStudentId: String? by savedStateHandle.savedStateProperty("")

    var receivedCoupon: Boolean? by savedStateHandle.savedStateProperty(false)

    var realPrice: String? by savedStateHandle.savedStateProperty("")

    var payPrice: String? by savedStateHandle.savedStateProperty("")

    suspend fun bookPay(hbFqNum: String?): PayRespModel = coroutineScope {
        val mutableMapOf = ArrayMap<String, Any?>()
        mutableMapOf["remark"] = ""
        mutableMapOf["expressCost"] = "0"
        mutableMapOf["realPrice"] = payPrice
        mutableMapOf["addressId"] = addressId.value
        // For example, a payType of "2" or null is sent as "1".
        mutableMapOf["payType"] = if (payType.value.orEmpty() == "0") "0" else "1"
        // realPrice in the request comes from payPrice, while referPrice comes from realPrice.
        mutableMapOf["referPrice"] = realPrice
        // The order always holds one book entry, whose num comes from buyCount (default 1).
        val book = mapOf("bookId" to id, "num" to buyCount.value)
        mutableMapOf["bookRequestList"] = listOf(book)
        // The hbFqNum key is left out entirely when no value is passed.
        if (hbFqNum != null) {
            mutableMapOf["hbFqNum"] = hbFqNum
        }
        // Coupon keys are added only when receivedCoupon is true and couponId is non-empty.
        // Otherwise the order is saved without a coupon.
        if (receivedCoupon == true) {
            if (couponId.isNullOrEmpty().not()) {
                mutableMapOf["couponId"] = couponId
                mutableMapOf["couponName"] = couponName
                mutableMapOf["couponStudentId"] = couponStudentId
            }
        }
        // The call suspends until the response is parsed into PayRespModel.
        Post<PayRespModel>(
            "/shop/order/save",
        ) {
            json(mutableMapOf)
        }.await()
    }

}
