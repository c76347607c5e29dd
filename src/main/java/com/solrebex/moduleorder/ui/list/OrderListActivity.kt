/*
 * Shows the user's orders in a paged, pull-to-refresh list filtered by the selected tab's status,
 * and sends each row's buttons to the detail, cancel, delete, pay and re-buy flows. The tab
 * listener writes viewModel.currentOrderStatus and only then calls refreshLayout.refresh(), whose
 * onRefresh runs LoadPageAction. Delete and cancel events posted elsewhere patch the adapter's
 * list in place instead of reloading it. A one-second interval rewrites the closing-countdown text
 * of rows whose status is "0". Network work is handed to action objects that receive this activity
 * along with the adapter, holder or dialog they need.
 */
package com.solrebex.moduleorder.ui.list

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.activity.viewModels
import app.event.OrderEvents
import app.savedstate.throttleClick
import app.theme.ColorPalette
import app.time.TimeFormatter
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.libbase.utils.ScreenUtils
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.OrderActivityOrderListBinding
import com.solrebex.moduleorder.databinding.OrderItemOrderListBinding
import com.solrebex.moduleorder.model.OrderListModel.OrderListItemModel
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity
import com.solrebex.moduleorder.widget.CancelOrderDialog
import com.solrebex.moduleorder.widget.PayTypeDialog
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@RouterAnno(hostAndPath = "order/list")
class OrderListActivity : Hilt_OrderListActivity<OrderActivityOrderListBinding>(R.layout.order_activity_order_list) {

    /**
     * Holds currentOrderStatus, the shared filter read by the tab listener, the cancel-event
     * handler and the countdown timer.
     */
    internal val viewModel by viewModels<OrderListViewModel>()

    override fun initView() {

        binding.orderIvCustomService.throttleClick {
            CustomServiceDialog.show(this@OrderListActivity)
        }

        // Only OrderListItemModel is registered as a row type, and the hard casts in
        // startCountdown rely on that.
        binding.orderRecyclerView.linear().setup {
            addType<OrderListItemModel>(R.layout.order_item_order_list)
            onBind { bindItem() }

            // Each click handler runs with the clicked BindingViewHolder as receiver, so getModel
            // inside it returns that row's model.
            onClick(R.id.order_sl_root) { openOrderDetail() }
            onClick(R.id.order_sl_cancel_order) { showCancelDialog(this@setup) }
            onClick(R.id.order_sl_delete_order) { showDeleteDialog(this@setup) }
            onClick(R.id.order_sl_pay_now) { payNow() }
            onClick(R.id.order_sl_re_buy) { reBuy() }
        }

        // Both pull-to-refresh and every programmatic refresh() call end up here.
        binding.refreshLayout.onRefresh {
            refreshOrders(this)
        }
    }

    override fun startObserve() {
        super.startObserve()

        // Maps the tab index to a status filter. For example, tapping tab 2 stores "3" and
        // reloads. Reselecting the current tab returns early, so no reload happens. An index above
        // 4 throws, so this mapping must stay in step with the number of tabs.
        binding.tabLayout.observeIndexChange { _, index, reselect, _ ->
            if (reselect) {
                return@observeIndexChange
            }
            updateTabIndicator(index)
            viewModel.currentOrderStatus = (
                when (index) {
                    0 -> "-1"
                    1 -> "0"
                    2 -> "3"
                    3 -> "7"
                    4 -> "6"
                    else -> throw RuntimeException()
                }
            )
            // Runs after the status is assigned, so the reload sees the new filter.
            binding.refreshLayout.refresh()
        }

        // 接收订单删除事件
        receiveEvent<OrderEvents.DeleteOrder> { event ->
            val currentIndex =
                binding.orderRecyclerView.mutable.indexOfFirst { (it as? OrderListItemModel)?.orderId == event.orderId }
            // The index is -1 when no loaded row has the event's orderId, for example when the
            // order is on another tab or page, and then nothing changes.
            if (currentIndex != -1) {
                binding.orderRecyclerView.mutable.removeAt(currentIndex)
                // Notifying with the same index right after removeAt keeps the adapter's positions
                // in step with its list.
                binding.orderRecyclerView.bindingAdapter.notifyItemRemoved(currentIndex)
            }
        }

        // 接收取消订单事件
        receiveEvent<OrderEvents.CancelOrder> { event ->
            val currentIndex =
                binding.orderRecyclerView.mutable.indexOfFirst { (it as? OrderListItemModel)?.orderId == event.orderId }
            if (currentIndex != -1) {
                val model = binding.orderRecyclerView.models?.get(currentIndex) as? OrderListItemModel
                    ?: return@receiveEvent
                model.status = "6" // 标记为已取消
                // On the "0" tab a cancelled order no longer matches the filter, so the row is
                // dropped. On other tabs, such as "-1", it stays and is rebound to show its new
                // status.
                if (viewModel.currentOrderStatus == "0") {
                    binding.orderRecyclerView.mutable.removeAt(currentIndex)
                    binding.orderRecyclerView.bindingAdapter.notifyItemRemoved(currentIndex)
                } else {
                    binding.orderRecyclerView.bindingAdapter.notifyItemChanged(currentIndex)
                }
            }
        }

        // 刷新订单列表
        receiveTag("REFRESH_ORDER_LIST") {
            // Any sender of this tag reloads whichever tab is currently selected.
            binding.refreshLayout.refresh()
        }
    }

    override fun initData() {
        startCountdown()
    }

    /**
     * 开启定时器
     */
    private fun startCountdown() {
        // 开启一个1s的定时器，更新倒计时
        Interval(1, TimeUnit.SECONDS).life(this).subscribe {
            // 待支付的订单刷新支付剩余时间
            if (viewModel.currentOrderStatus == "-1" || viewModel.currentOrderStatus == "0") {
                // Runs only on the "-1" and "0" tabs, the only filters here that can hold status
                // "0" rows. A payTimeBucket of "0" yields the all-zero text. Any other value is
                // parsed with toLong and formatted in mode 4, so a non-numeric value would throw.
                binding.orderRecyclerView.models?.forEach {
                    it as OrderListItemModel
                    if (it.status == "0") {
                        it.createTimeShow = if (it.payTimeBucket == "0") {
                            "0天00:00:00后订单关闭"
                        } else {
                            "${TimeFormatter.format(it.payTimeBucket.toLong(), 4)}后订单关闭"
                        }
                    }
                }
            }
        }.start()
    }

    /**
     * 更新自定义Tab指示器样式
     */
    fun updateTabIndicator(index: Int) {
        // Assumes the tab layout's children are TextViews in tab order, so index selects the
        // matching tab label.
        val textView = binding.tabLayout.getChildAt(index) as TextView
        var textViewWidth = textView.width
        val textWidth = textView.measureTextWidth()

        // Width is 0 before the first layout pass, so one fifth of the screen is used instead,
        // matching the five tabs.
        if (textViewWidth == 0) {
            textViewWidth = ScreenUtils.getScreenWidth() / 5
        }

        val offset = (textViewWidth - textWidth).toInt()
        // Worked example: a 1080px screen gives 216px; with 56px of text the offset is 160. At a
        // density of 3, 10dp is 30px, so the indicator's Y offset becomes -190.
        val targetValue = 0 - 10.dpToPx() - offset

        binding.tabLayout.tabIndicator.indicatorYOffset = targetValue
    }

    private fun TextView.measureTextWidth(): Float {
        val text = this.text.toString()
        return paint.measureText(text)
    }

    /**
     * 绑定条目页面条目数据
     */
    @SuppressLint("SetTextI18n")
    private fun BindingAdapter.BindingViewHolder.bindItem() {
        getBinding<OrderItemOrderListBinding>().apply {
            val itemModel = getModel<OrderListItemModel>()
            // Rows are recycled, so a status not listed here, such as "5", leaves payText with
            // whatever the previously bound row set.
            when (itemModel.status) {
                "0" -> {
                    payText.text = "待支付"
                    payText.setTextColor(ColorPalette.redLight)
                    payText.paint.isFakeBoldText = true
                }

                "1" -> {
                    payText.text = "待发货"
                    payText.setTextColor(ColorPalette.textTertiary)
                    payText.paint.isFakeBoldText = false
                }

                "2" -> {
                    payText.text = "待收货"
                    payText.setTextColor(ColorPalette.textTertiary)
                    payText.paint.isFakeBoldText = false
                }

                "3" -> {
                    payText.text = "完成"
                    payText.setTextColor(ColorPalette.textTertiary)
                    payText.paint.isFakeBoldText = false
                }

                "4" -> {
                    payText.text = "售后"
                    payText.setTextColor(ColorPalette.textTertiary)
                    payText.paint.isFakeBoldText = false
                }

                "6" -> {
                    payText.text = "已取消"
                    payText.setTextColor(ColorPalette.textTertiary)
                    payText.paint.isFakeBoldText = false
                }

                "7" -> {
                    payText.text = "退款"
                    payText.setTextColor(ColorPalette.textTertiary)
                    payText.paint.isFakeBoldText = false
                }

                "8" -> {
                    payText.text = "已关闭"
                    payText.setTextColor(ColorPalette.textTertiary)
                    payText.paint.isFakeBoldText = false
                }
            }

            // confirmText is styled apart from the label, red and bold only for status "0".
            if (itemModel.status == "0") {
                confirmText.setTextColor(ColorPalette.redLight)
                confirmText.paint.isFakeBoldText = true
            } else {
                confirmText.setTextColor(ColorPalette.textTertiary)
                confirmText.paint.isFakeBoldText = false
            }
        }
    }

    /**
     * 打开订单详情
     */
    private fun BindingAdapter.BindingViewHolder.openOrderDetail() {
        val itemModel = getModel<OrderListItemModel>()
        // referType is passed as the "orderType" extra next to orderId.
        openActivity<OrderDetailActivity>(
            "orderId" to itemModel.orderId,
            "orderType" to itemModel.referType
        )
    }

    /**
     * 取消订单
     */
    private fun BindingAdapter.BindingViewHolder.showCancelDialog(adapter: BindingAdapter) {
        val itemModel = getModel<OrderListItemModel>()
        // When the dialog's flag is true, the order is cancelled. When it is false, the same order
        // goes to the payment flow instead.
        CancelOrderDialog { isInstalment ->
            if (isInstalment) {
                cancelOrder(itemModel, adapter, this@showCancelDialog)
            } else {
                rePayOrder(itemModel)
            }
        }.show()
    }

    /**
     * 删除订单
     */
    private fun BindingAdapter.BindingViewHolder.showDeleteDialog(adapter: BindingAdapter) {
        val itemModel = getModel<OrderListItemModel>()
        val holder = this

        MessageDialog.build().setTitle("删除").setMessage("确定删除该订单？")
            .setOkButton("确定") { dialog, _ ->
                scopeDialog {
                    // The confirm dialog itself is passed to the action along with the adapter and
                    // holder, so the action can act on the row and the dialog once the request
                    // finishes.
                    CancelOrderAction(this@OrderListActivity, itemModel, adapter, holder, dialog)()
                }
                true
            }.setCancelButton("取消").show(this@OrderListActivity)
    }

    /**
     * 前去付款
     */
    private fun BindingAdapter.BindingViewHolder.payNow() {
        rePayOrder(getModel<OrderListItemModel>())
    }

    /**
     * 重新购买
     */
    private fun BindingAdapter.BindingViewHolder.reBuy() {
        val itemModel = getModel<OrderListItemModel>()

        // referType "2" opens the book detail with bookId and "3" opens the upgrade list with no
        // id. Every other value opens the course detail with courseId.
        when (itemModel.referType) {
            "2" -> {
                Router.with(this@OrderListActivity).hostAndPath("book/detail")
                    .putString("bookId", itemModel.referId)
                    .forward()

            }

            "3" -> {
                Router.with(this@OrderListActivity).hostAndPath("course/upgradeList")
                    .forward()
            }

            else -> {
                Router.with(this@OrderListActivity).hostAndPath("course/detail")
                    .putString("courseId", itemModel.referId)
                    .forward()
            }
        }
    }

    /**
     * 刷新订单列表
     */
    private fun refreshOrders(layout: PageRefreshLayout) {
        // The coroutine is scoped to the refresh layout, so LoadPageAction can drive its refresh
        // and paging state.
        layout.scope {
            LoadPageAction(this@OrderListActivity, layout)()
        }
    }

    /**
     * 订单取消
     */
    private fun cancelOrder(
        itemModel: OrderListItemModel,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder
    ) {
        // scopeDialog shows a loading dialog while SubmitOrderAction runs, and the action gets the
        // adapter and holder so it can update the row.
        scopeDialog {
            SubmitOrderAction(this@OrderListActivity, itemModel, adapter, holder)()
        }
    }

    /**
     * 支付订单
     */
    fun rePayOrder(itemModel: OrderListItemModel) {
        // Shared by payNow and the cancel dialog's second choice. The chosen payType is prepared
        // inside a lifecycle-bound network scope tied to this activity.
        PayTypeDialog(itemModel.realPrice) { payType ->
            scopeNetLife {
                RePayPrepareAction(payType, itemModel, this@OrderListActivity)()
            }
        }.show()
    }
}
