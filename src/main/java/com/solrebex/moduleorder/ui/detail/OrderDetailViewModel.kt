/*
 * Holds an order's id, type, related course-or-book id and teacher QR code in properties backed by
 * the SavedStateHandle, and exposes suspend calls for the order screen. reqOrderDetailData posts
 * the stored id and type to the order info endpoint and then records the returned reference id in
 * courseOrBookId. Set orderId and orderType before calling it. Payment, order action and
 * lookup-by-id calls each pass their arguments to one OrderRepository method: rePay, cancelOrder
 * or deleteOrder.
 */
package com.solrebex.moduleorder.ui.detail

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleorder.model.OrderDetailModel
import com.solrebex.moduleorder.model.PayRespModel
import com.solrebex.moduleorder.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty

/**
 * 订单详情
 * @property orderRepository OrderRepository
 * @property orderId String?
 * @property orderType String?
 * @property courseOrBookId String?
 * @property teacherQrCode String?
 * @constructor
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, private val orderRepository: OrderRepository
) : BaseViewModel() {

    /**
     * 订单id
     */
    var orderId: String? by savedStateHandle.savedStateProperty("")

    /**
     * 订单类型
     */
    var orderType: String? by savedStateHandle.savedStateProperty("")

    /**
     * 课程id或图书id
     */
    var courseOrBookId: String? by savedStateHandle.savedStateProperty("")

    /**
     * 老师qr
     */
    var teacherQrCode: String? by savedStateHandle.savedStateProperty("")


    /**
     * 获取订单详情数据
     * @return OrderDetailModel 一个返回对象
     */
    suspend fun reqOrderDetailData(): OrderDetailModel = coroutineScope {
        // await suspends until the response is parsed into OrderDetailModel; if it throws, the
        // also block is skipped and courseOrBookId stays unchanged.
        Post<OrderDetailModel>("/order/info") {
            // Values are read at call time, so an id or type never set is sent as its empty
            // default; the type goes under the key referType.
            json("orderId" to orderId, "referType" to orderType)
        }.await()
            .also {
                // Saves the reference id before the model is returned, so later callers can read
                // it from courseOrBookId.
                courseOrBookId = it.orderInfo.referenceId
            }
    }

    /**
     * 请求支付
     * @return PayRespModel 一个返回对象
     */
    suspend fun requestPay(
        orderId: String, referType: String, payType: String, hbFqNum: String?
    ): PayRespModel =
        orderRepository.rePay(orderId, referType, payType, hbFqNum)

    /**
     * 下订单后的支付行为
     * @return BaseModel 一个返回对象
     */
    suspend fun requestOrderAction(orderId: String, action: String): BaseModel =
        orderRepository.cancelOrder(orderId, action)

    /**
     * 根据订单id请求
     * @return BaseModel 一个返回对象
     */
    suspend fun requestOrderById(orderId: String): BaseModel =
        orderRepository.deleteOrder(orderId)
}
