/*
 * Holds a course detail payload decoded with kotlinx.serialization, plus helpers that turn its
 * string flags into button labels and palette colors. The outer model's status and stuId drive the
 * action button, and "3" counts as ended alongside "2". The nested info object has its own status
 * and stuId, and there only "2" counts as ended. The buy button label calls
 * info.realPriceWithCoupon(), so a coupon must be assigned to info before that call for the
 * discount to affect the label.
 */
package com.solrebex.modulecourse.model

import app.theme.ColorPalette
import com.solrebex.libcommonres.model.CommonAssociationItemModel
import com.solrebex.libcommonres.model.CommonCouponItemModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * info and syllabusList have no default values, so they must be present in the decoded input; the
 * string fields fall back to empty strings.
 */
@Serializable
data class CourseDetailModel(
    val info: CourseDetailInfo,
    val brothers: List<CommonAssociationItemModel>?,
    val coupon: CommonCouponItemModel?,
    val defAddress: CourseDetailDefaultAddressModel?,
    val recommendList: List<CommonCourseItemModel> = listOf(),
    val syllabusList: List<CommonCourseSyllabusItemModel>,
    val stuId: String = "",
    val status: String = "",
    val freeUrl: String = "",
    val freeUrlType: String = "",
    val freeUrlStatus: String = "",
    val freeCourseId: String = "", // courseId
    val freeUrlOld: String = "",
    val buyed: String = ""
) : BaseModel() {
    /**
     * Every field is a string with a default, so numbers stay text until realPriceWithCoupon
     * parses them. coupon is excluded from serialization and is only set by code after decoding.
     */
    @Serializable
    data class CourseDetailInfo(
        val beginTime: String = "",
        val buys: String = "0",
        val companyNum: String = "",
        val courseId: String = "",
        val endTime: String = "",
        val expireDays: String = "",
        val hasDelete: String = "",
        val hasLecture: String = "",
        val hasPrice: String = "",
        val imageUrl: String = "",
        val intro: String = "",
        val label: String = "",
        val lessons: String = "",
        val masterName: String = "",
        val name: String = "",
        val notes: String = "",
        val onSale: String = "",
        val price: String = "0",
        val oldPrice: String = "0",
        val realPrice: String = "0",
        val relate: String = "",
        val shareIntro: String = "",
        val status: String = "", // 0未开始 2已结束
        val stuId: String = "",
        val subName: String = "",
        val teacherImage: String = "",
        val teacherName: String = "",
        val teacherId: String = "",
        val collectId: String = "0",
        val qcode: String = "",
        @Transient var coupon: CommonCouponItemModel? = null
    )
    {
        /**
         * Ended status wins over enrollment. An unenrolled user gets the sign-up label, and an
         * enrolled user with a status other than "0" or "1" gets an empty string.
         */
        fun actionButtonText(): String {
            var rtnStr = ""
            if (status == "2") {
                rtnStr = "已结束"
            } else {
                if (stuId.isEmpty()) {
                    rtnStr = "预约报名"
                } else {
                    when(status) {
                        "0" -> rtnStr = "开播提醒"
                        "1" -> rtnStr = "正在直播"
                    }
                }
            }

            return rtnStr
        }

        fun actionButtonTextColor(): Int {
            return if (status == "2") ColorPalette.textTertiary else ColorPalette.white
        }

        /**
         * The colour starts as red, so an enrolled user whose status is not "0" or "1" keeps red.
         */
        fun actionButtonTextBackgroundColor(): Int {
            var rtnColor = ColorPalette.red
            if (status == "2") {
                rtnColor = ColorPalette.grayLightest
            } else {
                if (stuId.isEmpty()) {
                    rtnColor = ColorPalette.red
                } else {
                    when(status) {
                        "0" -> rtnColor = ColorPalette.blue
                        "1" -> rtnColor = ColorPalette.red
                    }
                }
            }
            return rtnColor
        }

        /**
         * Without a coupon the raw realPrice text is returned, and only the three zero spellings
         * become the free label.
         */
        fun realPriceWithCoupon(): String {
            if(coupon == null) {
                if(realPrice == "0" || realPrice == "0.0" || realPrice == "0.00") {
                    return "免费"
                } else {
                    return realPrice
                }
            }
            var discountPrice = 0.0f
            // The coupon applies only when realPrice reaches exceedValue. Type "0" subtracts
            // couponValue directly: 100 with value 20 gives "80.00". Any other type treats
            // couponValue as a fraction kept: 100 with value 0.8 gives a discount of 20, also
            // "80.00".
            if (realPrice.toFloat() >= coupon!!.exceedValue.toFloat()) {
                discountPrice = if("0" == coupon!!.couponType) {
                    coupon!!.couponValue.toFloat()
                } else {
                    realPrice.toFloat() - coupon!!.couponValue.toFloat() * realPrice.toFloat()
                }
            }
            // Formatting always yields two decimals in the default locale, so of the three zero
            // spellings checked below only "0.00" can match here.
            val rtnPrice = String.format("%.2f", realPrice.toFloat() - discountPrice)
            if(rtnPrice == "0" || rtnPrice == "0.0" || rtnPrice == "0.00") {
                return "免费"
            }
            return rtnPrice
        }
    }

    /**
     * Every field lacks a default, so each must be present when this is decoded.
     */
    @Serializable
    data class CourseDetailDefaultAddressModel(
        val addressId: String,
        val name: String,
        val phone: String,
        val address: String,
        val addtional: String,
        val createTime: String,
        val defaultAddress: String
    )

    // 试听
    fun auditionTvColor(): Int {
        /**
         * The audition button looks active only when a free URL exists.
         */
        return if(freeUrl.isNotEmpty())
            ColorPalette.white
        else
            ColorPalette.grayDark
    }

    fun auditionBackgroundColor(): Int {
        return if(freeUrl.isNotEmpty())
            ColorPalette.yellowLight
        else
            ColorPalette.grayLight
    }

    // 立即购买
    fun buyNowTvColor(): Int {
        return ColorPalette.white
    }

    fun buyNowBackgroundColor(): Int {
        return ColorPalette.red
    }

    /**
     * Only buyed "0" counts as not purchased; any other value, including the empty default, shows
     * the study label.
     */
    fun buyNowTvText(): String {
        if(buyed == "0") {
            if(info.realPriceWithCoupon() == "免费")
                return "立即领取"
            return "立即购买"
        } else
            return "去学习"
    }

    /**
     * Uses the outer status and stuId, which can differ from those in info.
     */
    fun actionButtonText(): String {
        if(status == "2" || status == "3") {
            return "已结束"
        }
        if(stuId.isEmpty()) {
            return "预约报名"
        } else {
            when(status) {
                "0" -> return "开播提醒"
                "1" -> return "正在直播"
            }
        }
        return ""
    }

    fun actionButtonTextColor(): Int {
        return if (status == "2" || status == "3") ColorPalette.textTertiary else ColorPalette.white
    }

    fun actionButtonTextBackgroundColor(): Int {
        if(status == "2" || status == "3") {
            return ColorPalette.grayLight
        } else {
            if (stuId.isEmpty()) {
                return ColorPalette.red
            } else {
                when(status) {
                    "0" -> return ColorPalette.blue
                    "1" -> return ColorPalette.red
                }
                // An enrolled user whose status is not "0" or "1" falls through to red.
                return ColorPalette.red
            }
        }
    }
}
