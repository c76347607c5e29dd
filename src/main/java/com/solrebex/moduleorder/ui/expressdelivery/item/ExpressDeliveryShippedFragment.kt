/*
 * Shows shipped express-delivery orders in a pull-to-refresh list, one row per order, with one
 * nested book row per delivery. Loading always goes through the refresh layout: initData starts a
 * refresh, and the onRefresh handler set in initView calls loadAddressedList. Each book row can
 * confirm receipt or open tracking details. Confirming runs confirmOrder, which suspends on a
 * dialog and then calls the view model. Changing the address goes through changeAddressAndRefresh
 * with the list's adapter.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import android.view.View
import androidx.fragment.app.viewModels
import app.savedstate.hide
import app.savedstate.throttleClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.OrderFragmentExpressDeliveryItemBinding
import com.solrebex.moduleorder.databinding.OrderItemExpressBookBinding
import com.solrebex.moduleorder.databinding.OrderItemExpressDeliveryShippedBinding
import com.solrebex.moduleorder.model.ExpressDeliveryModel
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryDetailActivity
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class ExpressDeliveryShippedFragment :
    Hilt_ExpressDeliveryShippedFragment<OrderFragmentExpressDeliveryItemBinding>(R.layout.order_fragment_express_delivery_item) {
    /**
     * Scoped to this fragment, so the confirm calls and the list helpers that receive this
     * fragment use the same instance.
     */
    internal val viewModel: ExpressDeliveryViewModel by viewModels()

    override fun initData() {
        // Starts loading through the onRefresh handler from initView, so a first load without that
        // handler fetches nothing.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView() {
        binding.orderRecyclerView.linear().setup {
            addType<ExpressDeliveryModel.ExpressDeliveryItemModel>(R.layout.order_item_express_delivery_shipped)
            onCreate {

            }
            onBind {
                val binding = getBinding<OrderItemExpressDeliveryShippedBinding>()
                val model = getModel<ExpressDeliveryModel.ExpressDeliveryItemModel>()

                // Rows are recycled, so without clearing, a reused row would keep the previous
                // order's book rows and append new ones after them.
                binding.bookNameLayout.removeAllViews()
                // deliveryList wins when present; otherwise the order's own book fields make a
                // single row, and an empty bookName leaves the row with no books.
                if (model.deliveryList.isNullOrEmpty().not()) {
                    model.deliveryList.forEach {
                        OrderItemExpressBookBinding.inflate(layoutInflater).apply {
                            nameText.text = it.bookName
                            // Only the exact string "1" hides the confirm button; any other
                            // status, including empty, shows it.
                            orderSlExpressConfirm.visibility = if (it.goodsStatus == "1") {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            orderSlExpressConfirm.throttleClick {
                                // Tied to the fragment's lifecycle; confirmOrder suspends here
                                // until the user answers the dialog and the request ends.
                                scopeNetLife {
                                    val isSuccess = confirmOrder(
                                        orderId = model.orderId,
                                        referType = model.referType,
                                        orderBookId = it.orderBookId
                                    )
                                    if (isSuccess) {
                                        // The button is hidden only when the server accepted the
                                        // confirmation; after a failure it stays visible so the
                                        // user can retry.
                                        orderSlExpressConfirm.hide()
                                    }
                                }
                            }
                            orderSlExpressSee.throttleClick {
                                openExpressDetail(it.express, it.expressNo, it.addressPhone)
                            }
                        }.let { binding.bookNameLayout.addView(it.root) }
                    }
                } else if (model.bookName.isNotEmpty()) {
                    // Fallback for orders without a delivery list, using the order-level book,
                    // status and express fields.
                    OrderItemExpressBookBinding.inflate(layoutInflater).apply {
                        nameText.text = model.bookName
                        orderSlExpressConfirm.visibility = if (model.goodsStatus == "1") {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        orderSlExpressConfirm.throttleClick {
                            scopeNetLife {
                                val isSuccess = confirmOrder(
                                    orderId = model.orderId,
                                    referType = model.referType,
                                    orderBookId = model.orderBookId
                                )
                                if (isSuccess) {
                                    orderSlExpressConfirm.hide()
                                }
                            }
                        }
                        orderSlExpressSee.throttleClick {
                            openExpressDetail(model.express, model.expressNo, model.addressPhone)
                        }
                    }.let { binding.bookNameLayout.addView(it.root) }
                }
            }
            // Reads the clicked row's model before launching, so the helper gets the order tied to
            // that row.
            onClick(R.id.order_sl_replace_address) {
                val model = getModel<ExpressDeliveryModel.ExpressDeliveryItemModel>()
                scopeNetLife {
                    // Passes the fragment, the adapter scope and the click scope so the helper can
                    // change the address and refresh the list.
                    changeAddressAndRefresh(this@ExpressDeliveryShippedFragment, model, this@setup, this@onClick)
                }
            }
        }
        binding.refreshLayout.onRefresh {
            scope {
                // The refresh scope is passed on so the loader can fill and finish this refresh.
                loadAddressedList(this@ExpressDeliveryShippedFragment, this@onRefresh)
            }
        }
    }

    /**
     * Passes the carrier, tracking number and phone as intent extras under these three keys.
     */
    fun openExpressDetail(express: String, expressNo: String, phone: String) {
        openActivity<ExpressDeliveryDetailActivity>(
            "express" to express,
            "expressNo" to expressNo,
            "phone" to phone
        )
    }

    /** Asks the user to confirm receipt; resumes with true once the server accepted it. */
    internal suspend fun confirmOrder(
        orderId: String,
        referType: String,
        orderBookId: String
    ): Boolean = suspendCoroutine { continuation ->
        MessageDialog.build()
            .setTitle("收货")
            .setMessage("确认收到货了吗?")
            .setOkButton("确定") { dialog, _ ->
                scopeNetLife {
                    // If this call throws, the catch below runs instead of resuming with true.
                    viewModel.confirmAddress(
                        orderId = orderId,
                        referType = referType,
                        orderBookId = orderBookId
                    )
                    dialog.dismiss()
                    // Resumes the suspended caller only after confirmAddress returns, so the row
                    // hides its button only after the server accepts.
                    continuation.resume(true)
                }.catch {
                    dialog.dismiss()
                    // On failure the caller resumes with false and leaves its confirm button
                    // visible.
                    continuation.resume(false)
                }
                // Returning true keeps the dialog open while the request runs; each outcome above
                // dismisses it itself.
                true
            }.setCancelButton("取消")
            .show()
    }
}
