/*
 * Models a payment response: an order id, a response string and nested payment parameters, all
 * defaulting to empty so that keys missing from the input still decode.
 */
package com.solrebex.moduleorder.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class PayRespModel(
    val orderId: String = "",
    val response: String = "",
    val result: PayRespWxModel = PayRespWxModel()
) : BaseModel() {

    /**
     * If the result key is absent, this decodes with every field an empty string, so the timestamp
     * is also kept as a string.
     */
    @Serializable
    data class PayRespWxModel(
        val appid: String = "",
        val partnerId: String = "",
        val prepayId: String = "",
        val packageVal: String = "",
        val nonceStr: String = "",
        val timestamp: String = "",
        val sign: String = "",
    )

}
