/*
 * Holds the serializable book detail: the book's info, its related association items, an optional
 * coupon and an optional default address. The nested info model also has a transient coupon, which
 * is not serialized. realPriceWithCoupon applies that coupon to realPrice to build a display
 * price. The coupon must be assigned after decoding for any discount to show.
 */
package com.solrebex.modulebook.model

import com.solrebex.libcommonres.model.CommonAssociationItemModel
import com.solrebex.libcommonres.model.CommonCouponItemModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BookDetailModel(
    val info: BookDetailInfoModel,
    val brotherList: List<CommonAssociationItemModel>,
    val coupon: CommonCouponItemModel?,
    val defAddress: BookDetailDefaultAddressModel?,
) {
    @Serializable
    data class BookDetailDefaultAddressModel(
        val addressId: String,
        val name: String,
        val phone: String,
        val address: String,
        val addtional: String,
        val createTime: String,
        val defaultAddress: String,
    )

    @Serializable
    data class BookDetailInfoModel(
        val author: String = "",
        val bookId: String = "",
        val bookNum: String = "",
        val bookTypeId: String = "",
        val bookTypeName: String = "",
        val buys: String = "",
        val createBy: String = "",
        val createTime: String = "",
        val distributionFee: String = "免运费",
        val hasLecture: String = "",
        val intro: String = "",
        val name: String = "",
        val num: String = "",
        val onSale: String = "",
        val price: String = "0",//原始价格
        val publisher: String = "",
        val realPrice: String = "0",//实际价格
        val relate: String = "",
        val sourcePrice: String = "0",//定价
        val stock: String = "",
        val subName: String = "",
        val swiperUrl: String = "",
        val toped: String = "",
        val url: String = "",
        @Transient var coupon: CommonCouponItemModel? = null
    ) {
        /**
         * Prices are strings parsed with toFloat, so a non-numeric value such as an empty string
         * throws NumberFormatException.
         */
        fun realPriceWithCoupon(): String {
            val couponItem = coupon ?: return realPrice
            // The coupon applies only when realPrice is at least exceedValue. For example,
            // realPrice 100 with exceedValue 50, couponType "0" and couponValue 10 gives 90.00.
            val discountPrice =
                if (realPrice.toFloat() >= couponItem.exceedValue.toFloat()) {
                    if (couponItem.couponType == "0") {
                        couponItem.couponValue.toFloat()           //优惠固定值
                    } else {
                        // Here couponValue is the fraction still paid. With 0.8 on 100, the
                        // discount is 20 and the result is 80.00.
                        realPrice.toFloat() - couponItem.couponValue.toFloat() * realPrice.toFloat() //打折
                    }
                } else {
                    0.0f
                }
            // %.2f rounds to two decimals using the default locale.
            val price = String.format("%.2f", realPrice.toFloat() - discountPrice)
            // A zero result is shown as the free label instead of a number.
            return if (price == "0" || price == "0.0" || price == "0.00") {
                "免费"
            } else {
                price
            }
        }

    }
}
