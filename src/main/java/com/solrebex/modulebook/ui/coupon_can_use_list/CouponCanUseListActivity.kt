/*
 * Shows the books a coupon can be used for, in a vertical list whose rows open the book detail
 * screen. initView wires the list and the refresh callback before initData starts a refresh, so
 * each load runs through reqCouponCanUseList. The coupon id comes from the launching intent's
 * extras and goes to the view model, whose result is handed to the refresh layout as one page.
 */
package com.solrebex.modulebook.ui.coupon_can_use_list

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.adapter.CommonRvSetup
import com.solrebex.libcommonres.model.CommonBookItemModel
import com.solrebex.modulebook.databinding.BookActivityCouponCanUseListBinding
import com.solrebex.modulebook.ui.detail.BookDetailActivity
import com.xiaojinzi.component.anno.RouterAnno
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description 适用优惠券书籍列表
 */
@AndroidEntryPoint
@RouterAnno(hostAndPath = "book/couponCanUseList")
class CouponCanUseListActivity : Hilt_CouponCanUseListActivity<BookActivityCouponCanUseListBinding>(com.solrebex.modulebook.R.layout.book_activity_coupon_can_use_list) {

    private val viewModel: CouponCanUseListViewModel by viewModels()

    /**
     * 优惠券id
     */
    private val couponId: String by bundle(defValue = "couponId")

    override fun initView() {
        binding.bookRecyclerView.bindCourseData()

        binding.pageRefreshLayout.onRefresh {
            reqCouponCanUseList()
        }
    }

    override fun initData() {
        // Starting the refresh here makes the layout run the onRefresh block, so the first load goes
        // through the same path as a pull-to-refresh.
        binding.pageRefreshLayout.refresh()
    }

    /**
     * 书籍列表，点击跳转书籍详情
     */
    private fun RecyclerView.bindCourseData() {
        linear().setup(CommonRvSetup.book {
            R.id.common_sl_root.onClick {
                // The model bound to the tapped row supplies the id sent under the "bookId" key.
                this@CouponCanUseListActivity.openActivity<BookDetailActivity>(
                    "bookId" to getModel<CommonBookItemModel>().bookId
                )
            }
        })
    }

    // 刷新加载书籍列表
    private fun PageRefreshLayout.reqCouponCanUseList() = scope {
        viewModel.reqCouponCanUseListData(couponId).apply {
            // hasMore always returns false, so the loaded list is treated as the only page and no
            // further pages are requested.
            addData(courseList, hasMore = { false })
        }
    }
}
