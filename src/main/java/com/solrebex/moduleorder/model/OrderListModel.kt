/*
 * Holds a serializable page of order rows, and each row builds its time display string once, at
 * construction, from status, payTimeBucket and createTime. Rows extend BaseObservable, so data
 * binding refreshes createTimeShow when a caller assigns a new value.
 */
package com.solrebex.moduleorder.model

import android.annotation.SuppressLint
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libcommonres.model.base.BaseRespListModel
import app.constants.ItemCodes
import app.time.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class OrderListModel(
    val orders: BaseRespListModel<OrderListItemModel>
) : BaseModel() {
    @Serializable
    data class OrderListItemModel(
        val createTime: String,
        val hasComment: String,
        val imageUrl: String,
        val num: String,
        val orderId: String,
        val payTimeBucket: String = "0",
        val payType: String,
        val realPrice: String,
        val totalPrice: String,
        val backPrice: String = "0.00",
        val couponValue: String = "0.00",
        val referId: String,
        val referName: String,
        val referType: String,
        var status: String,
    ) : BaseObservable() {
        // Unpaid orders ("0") show the time left before closing, others the creation time
        @Bindable
        @SuppressLint("SimpleDateFormat")
        var createTimeShow: String = if ("0" == status) {
            // A bucket of "0" skips formatting and shows a fixed zero countdown; any other value
            // must parse as a Long, or toLong throws during construction.
            if ("0" == payTimeBucket) {
                "0天00:00:00后订单关闭"
            } else {
                TimeFormatter.format(payTimeBucket.toLong(), 4) + "后订单关闭"
            }
        } else {
            // createTime is read as epoch milliseconds and formatted in the device's default time
            // zone; a non-numeric value throws NumberFormatException.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(createTime.toLong()))
        }
            set(value) {
                // The initializer runs only once, so a later change to status leaves this text as
                // it was until the property is assigned again.
                field = value
                notifyPropertyChanged(ItemCodes.createTimeShow)
            }

        /**
         * Codes not listed here, including "1", fall back to "?".
         */
        fun getOrderTypeName(): String = when (referType) {
            "0" -> "课程"
            "2" -> "图书"
            "3" -> "课程升级"
            else -> "?"
        }
    }
}
