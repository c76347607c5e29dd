/*
 * Shows a course's detail info section with its price, lesson count, tag chips and an optional
 * coupon card. setInfoData binds the course model and rebuilds the tags. setCouponData fills or
 * hides the coupon views and records the coupon id, which a rob-now click later passes to the
 * listener set through setCouponRobNowClickListener. Call setInfoData before setCouponData so the
 * coupon is also stored on the bound model.
 */
package com.solrebex.modulecourse.ui.detail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import com.solrebex.libprovider.exts.throttleClickNeedLogin
import com.drake.spannable.span.ColorSpan
import com.solrebex.libcommonres.model.CommonCouponItemModel
import com.solrebex.libcommonres.widget.CommonCourseDetailTagItemView
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseViewCourseDetailInfoBinding
import com.solrebex.modulecourse.model.CourseDetailModel
import com.drake.spannable.replaceSpan
import app.savedstate.hide
import app.savedstate.show

class CourseDetailActivityInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val COUPON_TAG = "coupon"

        /**
         * Passes the currently stored couponId to the registered listener; nothing happens if no
         * listener was set.
         */
        private fun CourseDetailActivityInfoView.notifyCouponRobNowClick(v: View) {
            couponRobNowListener?.invoke(couponId)
        }
    }

    private lateinit var binding: CourseViewCourseDetailInfoBinding
    private var couponRobNowListener: ((couponId: String) -> Unit)? = null
    /**
     * Stays empty until a non-null coupon arrives, and a later null coupon leaves the previous id
     * in place.
     */
    private var couponId: String = ""

    /**
     * In layout preview only the raw layout is inflated, so binding stays unassigned and no click
     * is wired.
     */
    init {
        if (isInEditMode) {
            inflate(context, R.layout.course_view_course_detail_info, this)
        } else {
            binding = CourseViewCourseDetailInfoBinding.inflate(LayoutInflater.from(context), this, true)
            binding.courseTvCouponRobNow.throttleClickNeedLogin {
                notifyCouponRobNowClick(this)
            }
        }
    }

    /**
     * Compares the price text with a fixed free label, so the result depends on the exact text
     * bound to the price view.
     */
    fun isFree() = binding.courseTvPrice.text == "免费"

    @SuppressLint("SetTextI18n")
    fun setCouponData(model: CommonCouponItemModel?) {
        // The coupon is stored on the bound model only if setInfoData ran first; before that
        // binding.detailInfo is null and nothing is stored.
        binding.detailInfo?.coupon = model
        if (model == null) {
            // Every view in this hierarchy tagged COUPON_TAG belongs to the coupon card, so hiding
            // or showing by tag toggles the whole card at once.
            allViews.filter {
                it.tag == COUPON_TAG
            }.forEach {
                it.hide()
            }

        } else {
            couponId = model.couponId
            binding.courseTvCouponName.text = model.couponName
            binding.courseTvCouponValue.text = model.couponValue
            binding.courseTvCouponCondition.text = "满${model.exceedValue}可用"
            binding.courseTvCouponValidTime.text = if (model.validEndTime.isNotEmpty()) {
                "${model.validEndTime}后过期"
            } else {
                "领取后${model.validDays}天有效"
            }

            // Type "0" is shown as a cash amount with a currency sign. Any other type is a
            // discount ratio scaled by ten: "0.75" becomes "7.5", while "0.8" becomes "8.0", then
            // "8." once zeros are stripped, then "8".
            if (model.couponType == "0") {
                binding.courseTvCouponCurrency.text = "￥"
                binding.courseTvCouponDiscountUnit.text = ""
                binding.courseTvCouponValue.text = model.couponValue
            } else {
                binding.courseTvCouponCurrency.text = ""
                binding.courseTvCouponDiscountUnit.text = "折"
                val s = (model.couponValue.toFloat() * 10).toString().replace("0", "")
                binding.courseTvCouponValue.text = if (s.endsWith(".")) {
                    s.replace(".", "")
                } else {
                    s
                }
            }

            allViews.filter {
                it.tag == COUPON_TAG
            }.forEach {
                it.show()
            }
        }
    }

    fun setCouponRobNowClickListener(l: (couponId: String) -> Unit) {
        this.couponRobNowListener = l
    }

    @SuppressLint("SetTextI18n")
    fun setInfoData(model: CourseDetailModel.CourseDetailInfo) {
        binding.setDetailInfo(model)
        binding.courseTvLessons.text =
            "共 ${model.lessons} 课时".replaceSpan(model.lessons) {
                ColorSpan(context, com.solrebex.libcommonres.R.color.common_red)
            }
        if (model.label.isNotEmpty()) {
            binding.courseLlCourseDetailTagRoot.apply {
                // Old tags are cleared first, so repeated calls rebuild the chips instead of
                // appending to them.
                if (childCount != 0) {
                    removeAllViews()
                }
                // Labels are '#'-separated, so "a#b" yields two tag views.
                model.label.split("#").forEach {
                    CommonCourseDetailTagItemView(context).apply {
                        setTagInfo(it)
                        this@CourseDetailActivityInfoView.binding.courseLlCourseDetailTagRoot.addView(this)
                    }
                }
            }.let {
                binding.courseHorizontalscrollview.show()
            }
        } else {
            binding.courseHorizontalscrollview.hide()
        }
    }
}
