/*
 * Holds delivery records in two lists of the same item type, named addressed and unaddressed,
 * decoded with kotlinx.serialization; each item can nest further items, and its transient detail
 * list and expand flag stay out of serialization and revert to their defaults on decode.
 */
package com.solrebex.moduleorder.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ExpressDeliveryModel(
    val addressedList: List<ExpressDeliveryItemModel>  =  listOf(),
    val unAddressList: List<ExpressDeliveryItemModel> = listOf(),
): BaseModel() {
    /**
     * Address fields are var so they can be updated in place; every other field is fixed once
     * decoded.
     */
    @Serializable
    data class ExpressDeliveryItemModel(
        var addressAdditional: String = "",
        var addressId: String = "",
        var addressName: String = "",
        var addressPhone: String = "",
        var addressVal: String = "",
        val createTime: String = "",
        val express: String = "",
        val expressNo: String = "",
        val orderId: String = "",
        val referName: String = "",
        val referType: String = "", // 2 书本，3 课程升级，其余 课程
        val status: String = "",
        val bookName: String = "", // 书的名字
        val goodsStatus: String = "",
        val orderBookId: String = "",
        val deliveryList: List<ExpressDeliveryItemModel> = listOf(),
        //物流详情等额外参数，不参与序列化
        @Transient
        var expressDeliveryDetailList: List<ExpressDeliveryDetailModel.ExpressDeliveryDetailItemModel> = listOf(),
        @Transient
        var itemExpand: Boolean =  false
    ) {
        /**
         * Computed on each read with no backing field, so it is never serialized; any referType
         * other than "2" or "3", even empty, gives the course label.
         */
        val orderTypeName
            get() = when(referType) {
                "2" -> "图书"
                "3" -> "课程升级"
                else-> "课程"
            }
    }
}
