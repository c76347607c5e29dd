/*
 * Shows a book's basic detail info, made of a banner and an optional coupon block. setInfoData
 * binds the book model and builds the banner from the carousel URLs or, failing that, the cover.
 * setCouponData fills the coupon texts, shows or hides every view tagged "coupon", and stores the
 * coupon ID. The claim button later passes that ID to the listener set through
 * setCouponRobNowClickListener. The binding exists only outside edit mode, so the setters work
 * only at runtime.
 */
package com.solrebex.modulebook.ui.detail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import androidx.lifecycle.Lifecycle
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick
import com.solrebex.libcommonres.adapter.CommonBannerVPAdapter
import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.CommonCouponItemModel
import com.solrebex.modulebook.R
import com.solrebex.modulebook.databinding.BookViewBookDetailInfoBinding
import com.solrebex.modulebook.model.BookDetailModel
import config.BannerConfig

/**
 * 图书详情 - 基本信息的视图
 */
class BookDetailInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    // 点击事件监听器
    private var couponRobNowListener: ((String) -> Unit)? = null

    // 优惠券编号
    private var couponId: String = ""

    /**
     * Assigned only when not in edit mode. In the layout editor it stays uninitialized, and any
     * setter that reads it throws.
     */
    private lateinit var binding: BookViewBookDetailInfoBinding

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.book_view_book_detail_info, this, true)
        } else {
            binding = BookViewBookDetailInfoBinding.inflate(LayoutInflater.from(context), this, true)
            // The listener and couponId are read at click time, so a listener set after
            // construction still gets the latest ID. Before any coupon is set, the ID is the empty
            // string.
            binding.bookTvCouponRobNow.throttleClick {
                couponRobNowListener?.invoke(couponId)
            }
        }
    }

    /**
     * 设置优惠券
     * @param model 优惠券model
     */
    @SuppressLint("SetTextI18n")
    fun setCouponData(model: CommonCouponItemModel?) {
        val data = binding.bookDetailInfo
        // bookDetailInfo is nullable, so the coupon is attached only if setInfoData has already
        // bound the info model.
        data?.coupon = model
        if (model == null) {
            // Hides every view in this hierarchy tagged exactly "coupon". couponId keeps whatever
            // value it had before.
            allViews.filter { view -> view.tag == "coupon" }.forEach { view ->
                view.hide()
            }
        } else {
            couponId = model.couponId
            with(binding) {
                // 优惠券名称
                with(bookTvCouponName) {
                    text = model.couponName
                }
                // 满x可用
                with(bookTvCouponCondition) {
                    text = "满" + model.exceedValue + "可用"
                }
                with(bookTvCouponValidTime) {
                    // A non-empty end time takes priority; otherwise validity is shown as a number
                    // of days counted from claiming.
                    text = if (model.validEndTime.length > 0) {
                        model.validEndTime + "后过期"
                    } else {
                        "领取后" + model.validDays + "天有效"
                    }
                }
                // 优惠券 - 面值/折扣
                if (model.couponType == "0") {
                    // 优惠券 - 面值
                    bookTvCouponSymbol.text = "￥"
                    // The unit is cleared because the same views serve both coupon kinds and may
                    // still hold "折" from an earlier discount coupon.
                    bookTvCouponUnit.text = ""
                    bookTvCouponValue.text = model.couponValue
                } else {
                    // 优惠券 - 折扣
                    bookTvCouponSymbol.text = ""
                    bookTvCouponUnit.text = "折"
                    // Turns a fraction into a discount figure. For example, "0.8" becomes 8.0,
                    // then "8.0", then "8.", and finally "8". Likewise, "0.75" gives "7.5". A
                    // non-numeric value throws NumberFormatException.
                    bookTvCouponValue.text = (model.couponValue.toFloat() * 10).toString().replace("0", "")
                        .run {
                            if (endsWith(".")) {
                                replace(".", "")
                            } else {
                                this
                            }
                        }
                }
            }
            // Shows every view tagged "coupon" once its texts are filled.
            allViews.filter { view -> view.tag == "coupon" }.forEach { view ->
                view.show()
            }
        }
    }

    /**
     * 立即领取 - 监听器
     */
    fun setCouponRobNowClickListener(l: (String) -> Unit) {
        this.couponRobNowListener = l
    }

    /**
     * 设置数据
     */
    fun setInfoData(model: BookDetailModel.BookDetailInfoModel, lifecycle: Lifecycle) {
        with(binding) {
            // 设置数据
            bookDetailInfo = model
            // An empty swiperUrl gives a single slide showing the cover url. Otherwise each
            // comma-separated entry becomes one slide, so "a,b" gives two slides.
            val swipeList: List<CommonBannerItemModel> = if (model.swiperUrl.isEmpty()) {
                // 如果没有轮播，则展示图书封面
                listOf(CommonBannerItemModel("", model.url, "", ""))
            } else {
                // 有轮播展示轮播
                model.swiperUrl.split(",").map { url ->
                    CommonBannerItemModel("", url, "", "")
                }
            }
            (bookBanner.setAdapter(
                CommonBannerVPAdapter(BannerConfig.adapterParam())
            ).setLifecycleRegistry(lifecycle)).create(swipeList)
        }
    }
}
