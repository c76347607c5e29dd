/*
 * Shows a paged grid of cash reward amounts taken from the router view model, followed by one
 * custom-amount cell, and sends the chosen amount as a reward. Tapping a preset cell selects it
 * and reveals its send button. Tapping the custom cell opens a dialog, and an accepted amount goes
 * straight to clickToStartReward. clickToStartReward checks, in order, for a positive amount, the
 * minimum, phone binding, balance and the send interval before calling startReward. A phone-bind
 * or recharge detour saves the selected index in the router view model, and the next init restores
 * it.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.toolbox.reward.RewardViewModel
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.CustomCashDialog
import com.baijiayun.liveshow.ui.view.HorizontalPageLayoutManager
import com.baijiayun.liveuibase.listeners.CallbackManager

class CashFragment(rewardViewModel: RewardViewModel? = null) : RewardBaseFragment(rewardViewModel) {

    private var cashAdapter: CashAdapter? = null
    /**
     * -1 means no cell is selected, since it never equals an adapter position.
     */
    private var selectedPosition: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_cash
    }

    override fun init(view: View) {
        super.init(view)
        // The saved selection is read once and reset to -1, so a later init starts unselected
        // unless clickToStartReward saves it again.
        selectedPosition = routerViewModel.lastCashSelected
        routerViewModel.lastCashSelected = -1
        cashAdapter = CashAdapter()
        val recyclerView = view.findViewById<RecyclerView>(R.id.cash_recyclerView)
        recyclerView.layoutManager = HorizontalPageLayoutManager(2, 3)
        recyclerView.adapter = cashAdapter
        cashAdapter?.setDatas(rewardViewModel.routerViewModel.getCashModels())
    }

    override fun observeActions() {
        super.observeActions()
        // Each config change reloads the whole list, and setDatas appends the custom cell again.
        rewardViewModel.routerViewModel.notifyCashConfigChange.observe(this) { o ->
            cashAdapter?.setDatas(rewardViewModel.routerViewModel.getCashModels())
        }
    }

    override fun isNotEnoughBalance(price: Float): Boolean {
        // Throws if coinBalance has no value yet. A balance of 0 always counts as too low;
        // otherwise balance 5 against price 6 is too low, and balance 6 is not.
        return rewardViewModel.coinBalance.value!!.second == 0f || rewardViewModel.coinBalance.value!!.second < price
    }

    inner class CashAdapter : RecyclerView.Adapter<CashViewHolder>() {
        private var items: List<String> = ArrayList()
        private var COMMON_CASH = 0
        private val CUSTOM_CASH = 1

        /**
         * Copies the input and appends the custom label, so the last index is always the custom
         * cell. For example, ["1","5"] becomes three items, and index 2 is custom.
         */
        fun setDatas(items: List<String>) {
            val data = ArrayList<String>(items)
            data.add("自定义")
            this.items = data
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: CashViewHolder, @SuppressLint("RecyclerView") position: Int) {

            // For the custom cell this is the label text, so toFloatOrNull gives null there.
            val price = items[position]

            if (holder.itemViewType == CUSTOM_CASH) {
                holder.tvPrice.text = price
            } else {
                holder.tvPrice.text = "¥$price"
            }

            if (selectedPosition == position) {
                updateViewSelected(holder, price.toFloatOrNull())
            } else {
                updateViewNormal(holder)
            }

            holder.itemView.setOnClickListener {


                if (holder.itemViewType == CUSTOM_CASH) {
                    showCustomCashDialog {
                        CallbackManager.getInstance().cashClickListener?.onClick(it.toString())
                        clickToStartReward(it)
                    }
                } else {
                    // The cell is marked at once, then the position is stored and every row is
                    // rebound, so the previously selected cell is drawn as normal again.
                    updateViewSelected(holder, price.toFloatOrNull())
                    selectedPosition = position
                    CallbackManager.getInstance().cashClickListener?.onClick(price)

                    notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashViewHolder {
            return CashViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bjy_show_item_cash, parent, false))
        }


        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int): Int {
            // Only the last position is custom, which matches the label that setDatas appends.
            return if (position == items.size - 1) {
                CUSTOM_CASH
            } else {
                COMMON_CASH
            }
        }

        private fun showCustomCashDialog(action: ((price: Float) -> Unit)? = null) {
            CustomCashDialog(requireContext()) { dialog, price ->
                if (price < routerViewModel.minSetupMoney) {
                    showToastMessage("输入金额最低为${routerViewModel.minSetupMoney}元")
                    return@CustomCashDialog
                }
                action?.invoke(price)
                dialog.dismiss()
            }.apply {
                show()

                // keep the system bars visible while the dialog is shown
                window?.let {
                    // On R and above the insets controller shows the bars; older versions use the
                    // systemUiVisibility flag instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        it.decorView.windowInsetsController?.show(WindowInsets.Type.systemBars())
                    } else {
                        it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                }

            }
        }


        private fun updateViewNormal(holder: CashViewHolder?) {
            holder?.let {
                it.itemView.isSelected = false
                it.tvGiftSend.visibility = View.GONE
                // Holders are recycled, so the listener is cleared to keep a reused cell from
                // sending another row's price.
                it.tvGiftSend.setOnClickListener(null)
            }
        }

        private fun updateViewSelected(holder: CashViewHolder, price: Float?) {
            holder.itemView.isSelected = true
            holder.tvGiftSend.visibility = View.VISIBLE
            // The price is captured at bind time, so the button sends the amount that was bound to
            // that row.
            holder.tvGiftSend.setOnClickListener {
                clickToStartReward(price)
            }
        }
    }

    class CashViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPrice: TextView = itemView.findViewById(R.id.tvCashPrice)
        val tvGiftSend: TextView = itemView.findViewById(R.id.tvCashSend)

        init {
            val res = ContextCompat.getDrawable(itemView.context, R.drawable.bjy_show_bg_reward_item)
            itemView.background = res
        }
    }

    override fun clickToStartReward(price: Float?) {

        // A null price comes from a cell label that is not a number.
        if (price == null || price <= 0f) {
            showToastMessage("请选择打赏金额")
            return
        }

        if (price < routerViewModel.minSetupMoney) {
            showToastMessage("自定义金额低于最低额度¥${routerViewModel.minSetupMoney}")
            return
        }

        // The current selection is saved before detouring, so init can restore it when the
        // fragment is shown again.
        if (isNotBindPhone()) {
            rewardViewModel.notifyPhoneBind.value = Unit
            routerViewModel.lastCashSelected = selectedPosition
            return
        }

        if (isNotEnoughBalance(price)) {
            rewardViewModel.notifyRecharge.value = Unit
            routerViewModel.lastCashSelected = selectedPosition
            return
        }

        val nowTime = System.currentTimeMillis()
        // The timestamp is updated only when a send passes this check, so a rejected click does
        // not extend the wait.
        if (nowTime - routerViewModel.lastClickTimeMillis < LiveSDK.LIVE_SHOW_GIFT_SEND_TIME_OUT) {
            showToastMessage("请勿频繁打赏")
            return
        }
        routerViewModel.lastClickTimeMillis = nowTime
        // Only price is set on the config model; the other constructor values are null and 0.
        startReward(LPLiveRewardConfigModel(null, null, 0).apply { this.price = price })
    }
}
