/*
 * Coupon record, serializable with kotlinx.serialization, whose helpers turn its string-coded
 * fields into labels and colors for display. Type, status and apply are matched as literal
 * strings, so any unexpected value falls to the else branch.
 */
package com.solrebex.libcommonres.model

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.solrebex.libcommonres.R
import kotlinx.serialization.Serializable

@Serializable
data class CommonCouponItemModel(
    //优惠券ID
    val couponId:String = "",
    //优惠券名称
    val couponName:String ="",
    //0减满券  1折扣券
    val couponType:String = "",
    //优惠券对应的时，代表 减满券减免的额度 or 折扣券折扣的信息
    val couponValue:String = "",
    //如果时减满券  代表的是满减的额度 折扣券则不需要
    val exceedValue:String = "",
    val validBeginTime:String = "",
    val validDays:String = "",
    val validEndTime:String = "",
    //0领取  1已领取
    val apply:String = "",
    // 0代表可以使用的  1代表已经完成使用的 2代表过期不可用了
    var status:String = "",
    var couponStudentId:String = "",
){
    fun statusStr():String{
        // Any status other than "0", "1" or "2", including an empty one, yields an empty label.
        return when (status) {
            "0" -> "使用"
            "1" -> "已使用"
            "2" -> "已过期"
            else -> ""
        }
    }

    fun getCouponCenterCouponValueStr():String{
        return if (couponType=="0"){
            couponValue
        }else{
            // Scales the discount fraction by ten, strips every zero, then strips the dot: "0.85"
            // becomes 8.5, then "8.5", then "85"; "0.9" becomes "9.0", then "9.", then "9". A
            // non-numeric value makes toFloat throw NumberFormatException.
            val value = (couponValue.toFloat() * 10).toString()
                .replace("0", "")
            if (value.contains(".")) {
                value.replace(".", "")
            } else {
                value
            }
        }
    }
    fun getCouponCenterValidStr():String{
        // With no end time, the label counts days from claiming instead.
        return if (validEndTime.isNotEmpty()){
            "有效期至 $validEndTime"
        }else{
            "领取后" + "$validDays" +"天有效"
        }
    }
    fun getCouponCenterApplyStr():String{
        return if (apply=="1"){
            "已领取"
        }else{
            "点击领取"
        }
    }
    fun getCouponCenterApplyBgColor(context: Context):Int{
        // Only "1" gets the grey claimed styling, and any other apply value looks claimable.
        return if (apply=="1"){
            ContextCompat.getColor(context, R.color.common_gray_EFEFF4)
        }else{
            Color.parseColor("#FAD99F")
        }
    }
    fun getCouponCenterApplyTextColor(context: Context):Int{
        return if (apply=="1"){
            ContextCompat.getColor(context, R.color.common_gray_C7C7CC)
        }else{
            ContextCompat.getColor(context, R.color.common_red)
        }
    }
}
