/*
 * Lists unshipped express-delivery orders and lets the user set or change each order's delivery
 * address. A pull-to-refresh loads every order in one request through the view model. Each row has
 * two buttons. Each one opens an address screen through the router and waits for its result. It
 * then sends the chosen address to the view model, copies it into the row's model and redraws that
 * row.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.fragment.app.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.OrderFragmentExpressDeliveryItemBinding
import com.solrebex.moduleorder.model.ExpressDeliveryModel
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModel
import com.xiaojinzi.component.error.ignore.ActivityResultException
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint

/**
 * 待发货
 */
@AndroidEntryPoint
class ExpressDeliveryUnshippedFragment :
    Hilt_ExpressDeliveryUnshippedFragment<OrderFragmentExpressDeliveryItemBinding>(
        R.layout.order_fragment_express_delivery_item
    ) {

    /**
     * One view model serves the refresh loader and both address buttons.
     */
    private val viewModel by viewModels<ExpressDeliveryViewModel>()

    override fun initData() {
        // Starting a refresh runs the onRefresh block set in initView, which fetches the list.
        binding.refreshLayout.refresh()
    }

    override fun initView() {
        binding.orderRecyclerView.linear().setup {
            // The list has one row type, so every row is bound to an ExpressDeliveryItemModel.
            addType<ExpressDeliveryModel.ExpressDeliveryItemModel>(R.layout.order_item_express_delivery_unshipped)

            //收件地址
            onClick(R.id.order_sl_select_address) {
                // The row model is read before the coroutine starts, so the later field updates go
                // to this row's object.
                val model = getModel<ExpressDeliveryModel.ExpressDeliveryItemModel>()
                scopeDialog {
                    try {
                        // If the screen returns without a matching result, the await throws
                        // ActivityResultException. The catch swallows it, so nothing is sent or
                        // changed.
                        val result = Router.with(this@ExpressDeliveryUnshippedFragment)
                            .hostAndPath("user/addressList")
                            .putString("selectedAddressId", "")
                            .requestCodeRandom()
                            .resultCodeMatchAndIntentAwait()

                        // A missing extra becomes an empty string, so an absent id is sent as "".
                        val addressId = result.getStringExtra("addressId") ?: ""
                        val addressName = result.getStringExtra("addressName") ?: ""
                        val addressPhone = result.getStringExtra("addressPhone") ?: ""
                        val addressVal = result.getStringExtra("addressVal") ?: ""

                        // The server call comes first. If it throws, the assignments below are
                        // skipped and the row keeps its old address.
                        viewModel.replenishAddress(model.orderId, addressId)

                        model.addressId = addressId
                        model.addressName = addressName
                        model.addressPhone = addressPhone
                        model.addressVal = addressVal
                        // Only the clicked row is rebound, using the position this click came
                        // from.
                        notifyItemChanged(layoutPosition)
                    } catch (e: ActivityResultException) {
                        // 未选择地址时忽略
                    }
                }
            }

            //修改地址
            onClick(R.id.order_sl_replace_address) {
                val model = getModel<ExpressDeliveryModel.ExpressDeliveryItemModel>()
                scopeDialog {
                    try {
                        // The current address fields are passed so the change screen can start
                        // from them.
                        val result = Router.with(this@ExpressDeliveryUnshippedFragment)
                            .hostAndPath("user/orderChangeAddress")
                            .putString("currentAddressId", model.addressId)
                            .putString("currentAddressName", model.addressName)
                            .putString("currentAddressPhone", model.addressPhone)
                            .putString("currentAddressVal", model.addressVal)
                            .putString("currentAddressAdditional", model.addressAdditional)
                            .requestCodeRandom()
                            .resultCodeMatchAndIntentAwait()

                        val addressId = result.getStringExtra("addressId") ?: ""
                        val addressName = result.getStringExtra("addressName") ?: ""
                        val addressPhone = result.getStringExtra("addressPhone") ?: ""
                        val addressVal = result.getStringExtra("addressVal") ?: ""
                        val addressAdditional = result.getStringExtra("addressAdditional") ?: ""

                        // Unlike replenishAddress, which takes only the address id, this call also
                        // sends referType and every address field.
                        viewModel.updateOrderAddress(
                            model.orderId,
                            model.referType,
                            addressId,
                            addressName,
                            addressPhone,
                            addressVal,
                            addressAdditional
                        )

                        model.addressId = addressId
                        model.addressName = addressName
                        model.addressPhone = addressPhone
                        model.addressVal = addressVal
                        // Only the change path updates addressAdditional; a newly selected address
                        // leaves it as it was.
                        model.addressAdditional = addressAdditional
                        notifyItemChanged(layoutPosition)
                    } catch (e: ActivityResultException) {
                        // 未修改地址时忽略
                    }
                }
            }
        }


        binding.refreshLayout.onRefresh {
            scope {
                // Only unAddressList from the response fills the list.
                val result = viewModel.reqExpressDeliveryData()
                // 数据一次性返回,没有更多分页
                addData(result.unAddressList, hasMore = { false })
            }
        }
    }

}
