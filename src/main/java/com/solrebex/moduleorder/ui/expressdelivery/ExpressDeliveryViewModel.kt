/*
 * Wraps the express delivery screen's order-address network calls as suspend functions that return
 * parsed models. Most of them build a JSON POST body with Net's Post and await it inside
 * coroutineScope, which ties each request to the caller's coroutine so it is cancelled along with
 * it. The detail fetch goes through OrderRepository instead. The class keeps no fields besides the
 * injected repository, so its calls can be made in any order.
 */
package com.solrebex.moduleorder.ui.expressdelivery

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleorder.model.ExpressDeliveryDetailModel
import com.solrebex.moduleorder.model.ExpressDeliveryModel
import com.solrebex.moduleorder.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class ExpressDeliveryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository
) : BaseViewModel() {
    /**
     * The body keys match the parameter names, and a failed request or parse surfaces as an
     * exception from await.
     */
    suspend fun confirmAddress(orderId: String, referType: String, orderBookId: String): BaseModel = coroutineScope {
        Post<BaseModel>("/order/confirmAddress") {
            json("orderId" to orderId, "referType" to referType, "orderBookId" to orderBookId)
        }.await()
    }

    suspend fun replenishAddress(orderId: String, addressId: String): BaseModel = coroutineScope {
        Post<BaseModel>("/order/addAddress") {
            json("orderId" to orderId, "addressId" to addressId)
        }.await()
    }

    /**
     * Sends no body; the whole address list comes back as one ExpressDeliveryModel.
     */
    suspend fun reqExpressDeliveryData(): ExpressDeliveryModel = coroutineScope {
        Post<ExpressDeliveryModel>("/order/addressList").await()
    }

    /**
     * Not wrapped in coroutineScope, so how this request runs depends on OrderRepository.
     */
    suspend fun getExpressDeliveryDetail(orderId: String, orderBookId: String): ExpressDeliveryDetailModel =
        orderRepository.reqExpressDeliveryDetailData(orderId, orderBookId)

    suspend fun updateOrderAddress(
        orderId: String,
        referType: String,
        addressId: String,
        addressName: String,
        addressPhone: String,
        addressVal: String,
        addressAdditional: String
    ): BaseModel = coroutineScope {
        Post<BaseModel>("/order/updateAddress") {
            // All seven fields are sent as given, empty strings included.
            json(
                "orderId" to orderId,
                "referType" to referType,
                "addressId" to addressId,
                "addressName" to addressName,
                "addressPhone" to addressPhone,
                "addressVal" to addressVal,
                "addressAdditional" to addressAdditional
            )
        }.await()
    }

}
