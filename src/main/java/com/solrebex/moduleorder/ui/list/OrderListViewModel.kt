package com.solrebex.moduleorder.ui.list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleorder.model.OrderListModel
import com.solrebex.moduleorder.model.PayRespModel
import com.solrebex.moduleorder.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.savedstate.savedStateProperty
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * Hilt supplies the SavedStateHandle, so the chosen status survives process recreation.
 */
@HiltViewModel
class OrderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository
) : BaseViewModel() {

    // Kept in the SavedStateHandle; "-1" until a status is chosen
    var currentOrderStatus: String? by savedStateHandle.savedStateProperty("-1")

    // Posts the paged order list query filtered by the current status
    suspend fun fetchOrderList(page: Int): OrderListModel = coroutineScope {
        // Running inside coroutineScope ties the request to the caller, so cancelling the caller
        // cancels the request.
        Post<OrderListModel>("/order/list") {
            // Status is sent exactly as stored, so the "-1" default goes out until a status is
            // chosen, and null is sent if the property is cleared.
            json("page" to page, "status" to currentOrderStatus)
        }.await()
    }

    /**
     * payTerms (the instalment count) may be null and is passed through unchanged.
     */
    suspend fun requestPayment(
        orderId: String,
        referType: String,
        payType: String,
        payTerms: String?
    ): PayRespModel = orderRepository.rePay(orderId, referType, payType, payTerms)

    suspend fun cancelOrder(orderId: String): BaseModel = orderRepository.deleteOrder(orderId)

    suspend fun submitOrderAction(orderId: String, action: String): BaseModel =
        orderRepository.cancelOrder(orderId, action)
}
