/*
 * Shows the user's coupons in one list with two tabs: tab 0 holds course coupons and tab 1 holds
 * book coupons. A pull-to-refresh fetches all coupons through the view model and shows only the
 * part that matches the current tab. Changing tabs triggers that refresh again. Tapping a coupon
 * whose status is "0" routes to the page listing what it can be used on, with the course or book
 * path chosen by the current tab.
 */
package com.solrebex.moduleuser.ui.coupon_list

import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.solrebex.libcommonres.model.CommonCouponItemModel
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityCouponListBinding
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponListActivity : Hilt_CouponListActivity<UserActivityCouponListBinding>(R.layout.user_activity_coupon_list) {
    private val viewModel: CouponListViewModel by viewModels()

    override fun initView() {
        binding.userRecyclerView.linear().setup {
            addType<CommonCouponItemModel>(R.layout.user_item_coupon_list)
            onClick(R.id.user_cl_root) {
                val item = getModel<CommonCouponItemModel>()
                // Only status "0" opens the usable-items page; taps on coupons with any other
                // status do nothing.
                if (item.status == "0") {
                    val routePath = if (binding.tabLayout.currentItemIndex == 0)
                        "course/couponCanUseList"
                    else "book/couponCanUseList"
                    Router.with(this@CouponListActivity).hostAndPath(routePath)
                        .putString("couponId", item.couponId).forward()
                }
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                viewModel.reqCouponListData().let { model ->
                    // the whole list arrives at once, so there are no further pages
                    this@onRefresh.addData(
                        when (binding.tabLayout.currentItemIndex) {
                            0 -> model.courseCouponList
                            1 -> model.bookCouponList
                            else -> emptyList()
                        }
                    ) { false }
                }
            }
        }
    }

    override fun initData() {
        binding.tabLayout.setCurrentItem(0)
    }

    override fun startObserve() {
        super.startObserve()
        // reload the list when another tab is selected
        binding.tabLayout.observeIndexChange { _, _, reselect, _ ->
            if (reselect) return@observeIndexChange
            // The tab index is read inside onRefresh, so the refresh that follows a switch loads
            // the coupons for the newly selected tab.
            binding.pageRefreshLayout.refresh()
        }
    }
}
