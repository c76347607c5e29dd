/*
 * Wraps four order-related server requests (cancel, delete, re-pay and delivery lookup) as suspend
 * functions. Each one builds a JSON body, posts it with Net's Post and awaits the parsed model.
 * The class holds no shared state, so the calls can run in any order.
 */
package com.solrebex.moduleorder.repository

import android.util.ArrayMap
import com.drake.net.Post
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleorder.model.ExpressDeliveryDetailModel
import com.solrebex.moduleorder.model.PayRespModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class OrderRepository @Inject constructor() {
    //取消订单
    suspend fun cancelOrder(
        orderId: String,
        referenceType: String
    ): BaseModel {
        // coroutineScope supplies the CoroutineScope that Post needs as its receiver. Await
        // suspends until the response is parsed, and any request error propagates to the caller.
        return coroutineScope {
            Post<BaseModel>("/pay/cancel") {

                json(
                    "orderId" to orderId,
                    "referenceType" to referenceType
                )
            }.await()
        }
    }

    //删除订单
    suspend fun deleteOrder(
        orderId: String
    ): BaseModel {
        return coroutineScope {
            Post<BaseModel>("/pay/delete") {
                json(
                    "orderId" to orderId
                )
            }.await()
        }
    }

    //重新支付
    suspend fun rePay(
        orderId: String,
        referType: String,
        payType: String,
        hbFqNum: String?
    ): PayRespModel {
        return coroutineScope {
            // A map is used instead of inline pairs so that the optional key can be added
            // conditionally.
            val map = ArrayMap<String, Any>()
            map["orderId"] = orderId
            map["referType"] = referType
            map["payType"] = payType
            // hbFqNum is added only when it is non-null, so a null value leaves the key out of the
            // body entirely.
            hbFqNum?.let {
                map["hbFqNum"] = it
            }
            Post<PayRespModel>("/pay/unpaid") {
                json(map)
            }.await()
        }
    }


    //查询物流
    suspend fun reqExpressDeliveryDetailData(
        phone: String,
        deliveryNo: String
    ): ExpressDeliveryDetailModel {
        return coroutineScope {
            Post<ExpressDeliveryDetailModel>("/address/getDelivery") {
                json(
                    "phone" to phone,
                    "deliveryNo" to deliveryNo
                )
            }.await()
        }
    }
}
