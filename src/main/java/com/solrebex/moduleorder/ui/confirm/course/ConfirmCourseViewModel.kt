/*
 * Holds the course-order confirmation fields in the SavedStateHandle and turns them into a payment
 * request. Other code fills in the id, name, address, coupon and pay-type values. coursePay then
 * reads them, builds a parameter map, posts it to a path chosen by payType and returns the parsed
 * PayRespModel.
 */
package com.solrebex.moduleorder.ui.confirm.course

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleorder.model.PayRespModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty
import app.savedstate.liveDataProperty

@HiltViewModel
class ConfirmCourseViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    var id: String? by savedStateHandle.savedStateProperty("")
    val addressId: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val addressName: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val addressVal: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val addressPhone: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    val payType: MutableLiveData<String> by savedStateHandle.liveDataProperty("0")
    val hasAddress: MutableLiveData<Boolean> by savedStateHandle.liveDataProperty(false)
    var couponId: String? by savedStateHandle.savedStateProperty("")
    var couponName: String? by savedStateHandle.savedStateProperty("")
    var couponStudentId: String? by savedStateHandle.savedStateProperty("")
    var name: String? by savedStateHandle.savedStateProperty("")
    var receivedCoupon: Boolean? by savedStateHandle.savedStateProperty(false)

    /**
     * Submits the course order to the payment endpoint matching [payType].
     */
    suspend fun coursePay(
        hbFqNum: String?
    ): PayRespModel {
        return coroutineScope {
            val params = ArrayMap<String, Any?>()
            params["referenceName"] = name
            params["referenceId"] = id
            params["referenceType"] = "0"
            // Address keys are sent only when hasAddress is true; a null value counts as false.
            if (hasAddress.value == true) {
                params["addressId"] = addressId.value
                params["addressName"] = addressName.value
                params["addressVal"] = addressVal.value
                params["addressPhone"] = addressPhone.value
            }
            // Coupon keys need both receivedCoupon and a non-empty couponId, so receivedCoupon
            // true with couponId "" sends no coupon keys.
            if (receivedCoupon == true && !couponId.isNullOrEmpty()) {
                params["couponId"] = couponId
                params["couponName"] = couponName
                params["couponStudentId"] = couponStudentId
            }
            // Only "0" is passed through; "1", "2", null or any other value is sent as "1".
            params["payType"] = if (payType.value == "0") "0" else "1"
            // A null hbFqNum leaves the key out, but an empty string is still sent.
            if (hbFqNum != null) {
                params["hbFqNum"] = hbFqNum
            }
            // "1" and "2" both go to the aliPay path; any other payType, including null, gives an
            // empty path.
            val path = when (payType.value) {
                "0" -> {
                    "/pay/wxPay"
                }
                "1" -> {
                    "/pay/aliPay"
                }
                "2" -> {
                    "/pay/aliPay"
                }
                else -> {
                    ""
                }
            }
            // await suspends until the response is parsed, and a failure is thrown from
            // coroutineScope to the caller.
            Post<PayRespModel>(path) {
                // attach the collected parameters to the request
                json(params)
            }.await()
        }
    }
}
