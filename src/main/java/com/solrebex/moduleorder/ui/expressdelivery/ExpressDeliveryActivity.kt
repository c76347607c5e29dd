/*
 * Shows the express-delivery screen, opened through the router path order/expressDelivery, as a
 * tab layout over a ViewPager2 whose pages come from ExpressDeliveryPagerAdapter; initData stays
 * empty.
 */
package com.solrebex.moduleorder.ui.expressdelivery

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.OrderActivityExpressDeliveryBinding
import com.xiaojinzi.component.anno.RouterAnno
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@RouterAnno(hostAndPath = "order/expressDelivery")
class ExpressDeliveryActivity : Hilt_ExpressDeliveryActivity<OrderActivityExpressDeliveryBinding>(R.layout.order_activity_express_delivery) {

    /**
     * 页面数据初始化
     */
    override fun initData() {

    }

    /**
     * 页面初始化
     */
    override fun initView() {
        binding.orderViewPager.adapter = ExpressDeliveryPagerAdapter(this)
        // Binds the tab layout to the pager, so choosing a tab and swiping a page stay in step.
        ViewPager2Delegate.install(binding.orderViewPager, binding.tabLayout, true)
    }

}
