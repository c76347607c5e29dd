/*
 * Models an order-detail response as one serializable wrapper around an info object whose fields
 * are all strings. Absent JSON keys fall back to the declared defaults, and the three reference
 * fields also accept the alternate names listed in @JsonNames. expireTime is derived from
 * payTimeBucket when each info object is built, is kept out of serialization, and tells
 * data-binding observers when it is reassigned.
 */
package com.solrebex.moduleorder.model

import android.annotation.SuppressLint
import androidx.databinding.BaseObservable
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonNames
import app.time.TimeFormatter
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * orderInfo has no default, so decoding fails if the key is absent.
 */
@Serializable
data class OrderDetailModel(val orderInfo: OrderDetailInfoModel) : BaseModel() {
    /**
     * Every field except couponValue and backPrice, which default to "0.00", falls back to an
     * empty string when its key is missing.
     */
    @Serializable
    data class OrderDetailInfoModel(
        val activityValue: String = "",
        val addressAdditional: String = "",
        val addressId: String = "",
        val addressName: String = "",
        val addressPhone: String = "",
        val addressVal: String = "",
        val cancelMem: String = "",
        val categoryId: String = "",
        val categoryName: String = "",
        val companyNum: String = "",
        val confirmTime: String = "",
        val couponId: String = "",
        val couponValue: String = "0.00",
        val courseList: String = "",
        val createBy: String = "",
        val createName: String = "",
        val createTime: String = "",
        val deliveryCompany: String = "",
        val deliveryNum: String = "",
        val distributionFee: String = "",
        val effectTime: String = "",
        val golds: String = "",
        val hasComment: String = "",
        val hasLecture: String = "",
        val hbFqNum: String = "",
        val imageUrl: String = "",
        val lessons: String = "",
        val notice: String = "",
        val backType: String = "",
        val backPrice: String = "0.00",
        val backReason: String = "",
        val orderId: String = "",
        val outTradeNo: String = "",
        val payMem: String = "",
        val payTime: String = "",
        val payTimeBucket: String = "",
        val payType: String = "",
        val phone: String = "",
        val profitSharing: String = "",
        val profitSuccess: String = "",
        val proportion: String = "",
        val realPrice: String = "",
        @JsonNames("referenceId", "referId") val referenceId: String = "",
        @JsonNames("referenceName", "referName") val referenceName: String = "",
        @JsonNames("referenceType", "referType") val referenceType: String = "",
        val remark: String = "",
        val source: String = "",
        val status: String = "",
        val sumCount: String = "",
        val totalPrice: String = "",
        val tradeNo: String = "",
        val updateBy: String = "",
        val updateTime: String = "",
        val srcCourseId: String = "",
        val srcCourseName: String = "",
        val srcCourseCategory: String = "",
        val srcCoursePrice: String = "",
        val srcCourseImg: String = "",
        val qcode: String = "",
        val referPrice: String = "",
        val num: String = ""
    ) : BaseObservable() {
        // Formatted from payTimeBucket; empty when it cannot be parsed.
        @Transient
        @SuppressLint("SimpleDateFormat")
        var expireTime: String? = try {
            // The initializer runs when the object is created, so later changes to data never
            // recompute expireTime; only the setter changes it.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // An empty payTimeBucket, the default, makes parse throw ParseException, so expireTime
            // starts as "".
            val date = sdf.parse(payTimeBucket)
            // The parsed instant's epoch milliseconds go to TimeFormatter with the argument 4, and
            // its result is the initial value.
            TimeFormatter.format(date!!.time, 4)
        } catch (e: ParseException) {
            ""
        }
            set(value) {
                field = value
                // notifyChange signals every bound property of this object, not only expireTime,
                // so all its bindings refresh.
                notifyChange()
            }
    }
}
