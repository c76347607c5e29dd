/*
 * Shows the tracking steps of one parcel, identified by the company, tracking number and phone
 * passed as intent extras. initView sets up how each step row draws its timeline and wires the
 * copy button. initData then asks ExpressDeliveryViewModel for the steps and assigns them to the
 * list, and the row styling reads that same list to find the first and last step.
 */
package com.solrebex.moduleorder.ui.expressdelivery

import androidx.activity.viewModels
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick
import app.theme.ColorPalette
import com.drake.brv.utils.*
import com.drake.net.utils.*
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.copyToClipboard
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.OrderActivityExpressDeliveryDetailBinding
import com.solrebex.moduleorder.databinding.OrderItemExpressDeliveryShippedDetailBinding
import com.solrebex.moduleorder.model.ExpressDeliveryDetailModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpressDeliveryDetailActivity : Hilt_ExpressDeliveryDetailActivity<OrderActivityExpressDeliveryDetailBinding>(R.layout.order_activity_express_delivery_detail) {

    private val viewModel by viewModels<ExpressDeliveryViewModel>()

    /**
     * A missing extra becomes an empty string, so the header text and the request run without null
     * checks.
     */
    private val expressCompany: String by lazy {
        intent.getStringExtra("express") ?: ""
    }

    private val expressNo: String by lazy {
        intent.getStringExtra("expressNo") ?: ""
    }

    private val phone: String by lazy {
        intent.getStringExtra("phone") ?: ""
    }

    /**
     * 页面数据初始化
     */
    override fun initData() {
        // The request runs in a coroutine scope with a loading dialog, and the list is filled only
        // after the suspend call returns.
        scopeDialog {
            val result = viewModel.getExpressDeliveryDetail(phone, expressNo)
            binding.orderRecyclerView.models = result.data
        }
    }

    /**
     * 页面初始化
     */
    override fun initView() {
        binding.orderRecyclerView.linear().setup {
            addType<ExpressDeliveryDetailModel.ExpressDeliveryDetailItemModel>(R.layout.order_item_express_delivery_shipped_detail)
            onBind {
                val itemBinding = getBinding<OrderItemExpressDeliveryShippedDetailBinding>()
                // For three steps, position 0 hides its upper line and turns green, position 1
                // keeps both lines, and position 2 hides its lower line, both in gray. A single
                // step takes only this first branch.
                if (modelPosition == 0) {
                    itemBinding.orderViewLineTop.hide()
                    itemBinding.orderViewLineBottom.show()
                    itemBinding.shadowLayout.setLayerColor(ColorPalette.green)
                } else if (models?.let { modelPosition == it.size - 1 } == true) {
                    itemBinding.orderViewLineTop.show()
                    itemBinding.orderViewLineBottom.hide()
                    itemBinding.shadowLayout.setLayerColor(ColorPalette.grayDark)
                } else {
                    itemBinding.orderViewLineTop.show()
                    itemBinding.orderViewLineBottom.show()
                    itemBinding.shadowLayout.setLayerColor(ColorPalette.grayDark)
                }
            }
        }
        binding.orderTvCopyExpress.throttleClick {
            copyToClipboard(expressNo)
            toast("订单编号复制到剪贴板")
        }
        binding.orderTvExpress.text = "$expressCompany  $expressNo"
    }


}
