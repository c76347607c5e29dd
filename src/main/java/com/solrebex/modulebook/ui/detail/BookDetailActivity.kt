/*
 * Shows a book's detail page, driven by the view model's currentCourseId. The id from the
 * launching intent is stored there, and its observer loads the details. The result fills the info
 * header, the coupon area, a rich-text web view and a horizontal list of related items. Checking
 * another related item writes its id back into currentCourseId, so that item's details load.
 * Grabbing a coupon sends a refresh tag that this activity itself receives to reload. Buy-now
 * fetches the details again and forwards them as a bundle to the order confirmation route.
 */
package com.solrebex.modulebook.ui.detail

import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libcommonres.model.CommonAssociationItemModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libcommonres.widget.CommonRichTextWebView
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulebook.R
import com.solrebex.modulebook.databinding.BookActivityBookDetailBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import com.solrebex.libprovider.exts.throttleClickNeedLogin
import app.savedstate.throttleClick
import app.savedstate.show

/**
 * 资料详情页
 */
@AndroidEntryPoint
@RouterAnno(hostAndPath = "book/detail")
class BookDetailActivity : Hilt_BookDetailActivity<BookActivityBookDetailBinding>(R.layout.book_activity_book_detail) {

    internal val viewModel: BookDetailViewModel by viewModels()

    /**
     * Created on first use with the application context and tied to the activity lifecycle;
     * initView attaches it to rootLayout and loadBookDetail fills it.
     */
    private val webView by lazy {
        CommonRichTextWebView(applicationContext).apply {
            this.bindLifecycle(lifecycle)
        }
    }


    override fun initData() {
        // The value is null when the extra is absent, and the observer then loads nothing.
        viewModel.currentCourseId.value = intent.getStringExtra("bookId")
        AppConfig.increaseWebCacheSize()
    }

    override fun initView() {

        binding.bookRvBookDetailAssociation.linear(RecyclerView.HORIZONTAL).setup {

            addType<CommonAssociationItemModel>(com.solrebex.libcommonres.R.layout.common_item_association)
            singleMode = true
            onChecked { position, checked, _ ->
                val item = getModel<CommonAssociationItemModel>(position)
                item.checked = checked
                // Checking item 0 by default in loadBookDetail marks the book already shown, so
                // while associationFirstChecked is true that first check is swallowed instead of
                // setting the id and loading again.
                if (checked) {
                    //首次选中不切换id
                    if (viewModel.associationFirstChecked == true) {
                        viewModel.associationFirstChecked = false
                        return@onChecked
                    }
                    // Setting the id fires the observer in startObserve, which loads this item's
                    // details.
                    viewModel.currentCourseId.value = item.id
                }
            }

            onClick(com.solrebex.libcommonres.R.id.common_sl_root) {
                val model = getModel<CommonAssociationItemModel>()
                // Tapping a checked item unchecks it; unchecking never changes the current id.
                val checked = !model.checked
                setChecked(modelPosition, checked)
            }
        }

        binding.bookDetailInfo.setCouponRobNowClickListener {
            // sendTag runs only after robCoupon returns, and the receiver in startObserve then
            // reloads the page.
            scopeDialog {
                robCoupon(it)
                sendTag("REFRESH_COURSE_DETAIL")
            }
        }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the web view stretches
        // across and grows with its content.
        binding.rootLayout.addView(webView, LinearLayout.LayoutParams(-1, -2))

        binding.bookFlBookDetailCustomServer.throttleClick {
            CustomServiceDialog.show(this@BookDetailActivity)
        }

        binding.bookSlBuyNow.throttleClickNeedLogin {
            scopeNetLife {
                // Details are fetched again here rather than reusing the last loaded data.
                val rawData = viewModel.reqBookDetailData()
                val data = bundleOf(
                    "id" to (viewModel.currentCourseId.value ?: ""),
                    "name" to rawData.info.name,
                    "subName" to rawData.info.bookTypeName,
                    "image" to rawData.info.url,
                    "realPrice" to rawData.info.realPrice,
                )
                // Coupon keys are added only when the response has a coupon; receivedCoupon comes
                // from the last load or from robCoupon.
                rawData.coupon?.apply {
                    data.putAll(
                        bundleOf(
                            "couponId" to this.couponId,
                            "couponName" to this.couponName,
                            "couponType" to this.couponType,
                            "couponValue" to this.couponValue,
                            "exceedValue" to this.exceedValue,
                            "couponStudentId" to this.couponStudentId,
                            "receivedCoupon" to viewModel.receivedCoupon
                        )
                    )
                }
                rawData.defAddress?.apply {
                    data.putAll(
                        bundleOf(
                            "addressId" to this.addressId,
                            "addressName" to this.name,
                            "addressPhone" to this.phone,
                            "addressVal" to "${this.address}${this.addtional}"
                        )
                    )
                }
                Router.with(this@BookDetailActivity)
                    .hostAndPath("order/confirmBook")
                    .putAll(data)
                    .forward()
            }
        }

        binding.bookFlBookDetailShare.throttleClick {
            scopeDialog {
                showBookShare(this@BookDetailActivity)
            }
        }

    }

    override fun startObserve() {
        super.startObserve()
        viewModel.currentCourseId.observe(this) {
            // An empty id skips loading; a missing bookId extra leaves the value null, which
            // also skips loading.
            if (!it.isNullOrEmpty()) {
                loadBookDetail()
            }
        }

        receiveTag("REFRESH_COURSE_DETAIL") {
            loadBookDetail()
        }
    }

    //刷新数据
    private fun loadBookDetail() {
        scopeNetLife {
            val rawData = viewModel.reqBookDetailData()

            // True only when the coupon's apply field is exactly "1"; a missing coupon gives
            // false.
            viewModel.receivedCoupon = rawData.coupon?.apply == "1"
            //更新图书信息
            binding.bookDetailInfo.setInfoData(rawData.info, lifecycle)
            //更新优惠券
            binding.bookDetailInfo.setCouponData(rawData.coupon)
            //更新图文信息
            webView.setRichTextData(rawData.info.intro)
            //关联资料只更新一次
            if (binding.bookRvBookDetailAssociation.models.isNullOrEmpty()) {
                if (rawData.brotherList.isNotEmpty()) {
                    binding.bookRvBookDetailAssociation.show()
                    binding.bookRvBookDetailAssociation.models = rawData.brotherList
                    //默认选中
                    binding.bookRvBookDetailAssociation.bindingAdapter.setChecked(0, true)
                }
            }

        }
    }

    /**
     * Shows the server message and marks the coupon as received, so buy-now passes receivedCoupon
     * true even before the next reload.
     */
    private suspend fun robCoupon(couponId: String) {
        CommonRequest.robCoupon(couponId).let {
            toast(it.msg)
            viewModel.receivedCoupon = true
        }
    }


}
