/*
 * Shows the configured gifts in a paged horizontal grid with a page indicator, lets the viewer
 * select one gift, and sends it through startReward from the base class. The selection lives in
 * selectedPosition: onBindViewHolder reads it to style each cell, and the click listener rewrites
 * it. The selected cell shows a send button that calls clickToStartReward. Gift images are cached
 * by position in drawableList, which is rebuilt to the gift list's size before every setDatas so
 * that positions line up. When the user is sent to bind a phone or to recharge, the selection is
 * parked in the router's lastGiftSelected and restored once on the next init.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.toolbox.reward.RewardViewModel
import com.baijiayun.liveshow.ui.view.HorizontalPageLayoutManager
import com.baijiayun.liveshow.ui.view.PageIndicator
import com.baijiayun.liveshow.ui.view.PageScrollHelper
import com.baijiayun.liveuibase.listeners.CallbackManager

class GiftFragment(rewardViewModel: RewardViewModel? = null) : RewardBaseFragment(rewardViewModel) {
    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_gift
    }

    private var giftAdapter: GiftAdapter? = null
    /**
     * Adapter position of the selected gift, or -1 for none. It is only read during bind and click
     * handling, so changing it does not restyle cells until they are rebound.
     */
    private var selectedPosition = -1
    /**
     * Image cache indexed by adapter position. An entry stays null until Glide delivers an image
     * for that position.
     */
    lateinit var drawableList: Array<Drawable?>

    override fun init(view: View) {
        super.init(view)
        drawableList =
            kotlin.arrayOfNulls<Drawable>(rewardViewModel.routerViewModel.giftModels.size)
        // 恢复上次选中的礼物
        selectedPosition = routerViewModel.lastGiftSelected
        // Cleared right after reading so that a saved selection is restored only once.
        routerViewModel.lastGiftSelected = -1
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val indicator = view.findViewById<PageIndicator>(R.id.recyclerViewIndicator)
        giftAdapter = GiftAdapter()

        // 根据设备类型设置不同的列数
        val isPhone = !DisplayUtils.isPad(requireContext());
        if(isPhone) {
            recyclerView.layoutManager = HorizontalPageLayoutManager(2,4)
        } else {
            recyclerView.layoutManager = HorizontalPageLayoutManager(1, 8)
        }

        
        val pageScrollHelper = PageScrollHelper()
        recyclerView.adapter = giftAdapter
        pageScrollHelper.setUpRecycleView(recyclerView)
        indicator.attachToRecyclerView(recyclerView, pageScrollHelper)
        // Registered before the first setDatas so the indicator also receives the initial data
        // change.
        giftAdapter?.registerAdapterDataObserver(indicator.adapterDataObserver)
        giftAdapter?.setDatas(rewardViewModel.routerViewModel.giftModels)
    }

    override fun observeActions() {
        super.observeActions()
        // The cache is replaced with a fresh array of the new size before the data is reset,
        // because binding indexes drawableList by the new positions.
        rewardViewModel.routerViewModel.notifyGiftConfigChange.observe(this) { _ ->
            drawableList =
                kotlin.arrayOfNulls<Drawable>(rewardViewModel.routerViewModel.giftModels.size)
            giftAdapter?.setDatas(rewardViewModel.routerViewModel.giftModels)
        }
    }

    override fun isNotEnoughBalance(money: Float): Boolean {
        // Compares against the second element of the coin balance pair, so that value must already
        // be loaded. In clickToStartReward, isNotBindPhone runs first and returns true when it is
        // null.
        return rewardViewModel.coinBalance.value!!.second < money
    }

    override fun clickToStartReward(money: Float?) {
        // Paid gifts must pass the phone-binding and balance checks. A null or zero price skips
        // both checks and only goes through the send throttle.
        if (money != null && money != 0f) {
            if (isNotBindPhone()) {
                rewardViewModel.notifyPhoneBind.value = Unit
                // Saving the selection lets init reselect the same gift when the gift page is
                // shown again.
                routerViewModel.lastGiftSelected = selectedPosition
                return
            } else if (isNotEnoughBalance(money)) {
                rewardViewModel.notifyRecharge.value = Unit
                routerViewModel.lastGiftSelected = selectedPosition
                return
            } else {
                val current = System.currentTimeMillis()
                // A click that comes sooner than LIVE_SHOW_GIFT_SEND_TIME_OUT after the last
                // accepted send is rejected. Rejected clicks don't move the timestamp, so tapping
                // repeatedly doesn't extend the wait.
                if (current - routerViewModel.lastClickTimeMillis < LiveSDK.LIVE_SHOW_GIFT_SEND_TIME_OUT) {
                    showToastMessage("请勿频繁打赏")
                    return
                }
                routerViewModel.lastClickTimeMillis = current
                // selectedPosition is set here, because the send button is only shown on a cell
                // that has just become the selected one.
                startReward(
                    rewardViewModel.routerViewModel.giftModels.get(
                        selectedPosition
                    )
                )
            }
        } else {
            val current = System.currentTimeMillis()
            if (current - routerViewModel.lastClickTimeMillis < LiveSDK.LIVE_SHOW_GIFT_SEND_TIME_OUT) {
                showToastMessage("请勿频繁打赏")
                return
            }
            routerViewModel.lastClickTimeMillis = current
            startReward(
                rewardViewModel.routerViewModel.giftModels.get(
                    selectedPosition
                )
            )
        }
    }

    inner class GiftAdapter : RecyclerView.Adapter<GiftViewHolder>() {

        private var items: List<LPLiveRewardConfigModel> = ArrayList()

        /**
         * Holder last styled as selected. It may since have been recycled to another position,
         * which the click handler checks before restyling it.
         */
        private var lastSelectedViewHolder: GiftViewHolder? = null


        fun setDatas(items: List<LPLiveRewardConfigModel>) {
            this.items = items
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(viewHolder: GiftViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val item = items[position]
            // Every bind takes one of these two branches based on selectedPosition, so a recycled
            // holder is restyled to match its new position.
            if (selectedPosition==position) {
                lastSelectedViewHolder?.itemView?.isSelected = false
                viewHolder.itemView.isSelected = true
                lastSelectedViewHolder = viewHolder

                updateViewSelected(viewHolder, item)
            }
            else{
                viewHolder.itemView.isSelected = false
                updateViewNormal(viewHolder, item)
            }
            // position is captured at bind time and stays valid because setDatas rebinds every
            // cell through notifyDataSetChanged.
            viewHolder.itemView.setOnClickListener {
                it.isSelected = true
                updateViewSelected(viewHolder, item)
                // 取消先前选中条目的状态
                if (selectedPosition != -1 && selectedPosition<items.size
                    && lastSelectedViewHolder?.adapterPosition == selectedPosition) {
                    // The previous holder is only reset while it still shows the selected
                    // position. If it was recycled elsewhere, its own bind has already styled it
                    // as unselected.
                    lastSelectedViewHolder?.itemView?.isSelected = false
                    updateViewNormal(
                        lastSelectedViewHolder,
                        items[selectedPosition]
                    )
                }
                selectedPosition = position
                lastSelectedViewHolder = viewHolder
                // The registered listener, if any, is told about the item on every click,
                // including a click on the cell that is already selected.
                CallbackManager.getInstance().getGiftClickListener()?.onClick(item)
            }

            // The tag records which item the holder shows. The Glide callbacks compare it by
            // identity and skip a holder that was rebound to another item while loading.
            viewHolder.ivGift.tag = item
            context?.let { context ->
                if (drawableList[position] != null) {
                    viewHolder.ivGift.setImageDrawable(drawableList[position])
                } else {
                    // On a cache miss the image loads with the placeholder shown in the meantime.
                    val cache = drawableList
                    Glide.with(context).load(item.imgUrl)
                        .apply(RequestOptions().placeholder(R.drawable.bjy_show_ic_gift_placeholder))
                        .into(object : SimpleTarget<Drawable?>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable?>?
                            ) {
                                // The cache is written by position into the array taken at bind
                                // time, so a load that finishes after a config change leaves the
                                // newly rebuilt array untouched.
                                cache[position] = resource
                                if (viewHolder.ivGift.tag === item) {
                                    viewHolder.ivGift.setImageDrawable(resource)
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // Nothing is cached on failure, so the next bind of this position
                                // tries the load again.
                                if (viewHolder.ivGift.tag === item) {
                                    viewHolder.ivGift.setImageResource(R.drawable.bjy_show_ic_gift_placeholder)
                                }
                            }
                        })
                }
            }

            viewHolder.ivSticky.visibility =
                if (item.specialEffects == 0) View.GONE else View.VISIBLE

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bjy_show_item_gift, parent, false)
            return GiftViewHolder(view)
        }

        /**
         * Unselected look: the price label is visible and the name is shown. The send button is
         * hidden and its listener removed, so a recycled holder cannot send a previous gift.
         */
        private fun updateViewNormal(viewHolder: GiftViewHolder?, item: LPLiveRewardConfigModel) {
            if (viewHolder != null) {
                viewHolder.tvPrice.text =
                    if (item.price == 0f) getString(R.string.bjy_show_reward_free) else getString(
                        R.string.bjy_show_reward_gift_price, item.price
                    )
                viewHolder.tvPrice.visibility = View.VISIBLE
                viewHolder.tvGiftName.text = item.name
                viewHolder.tvGiftSend.visibility = View.GONE
                viewHolder.tvGiftSend.setOnClickListener(null)
            }
        }

        private fun updateViewSelected(viewHolder: GiftViewHolder, item: LPLiveRewardConfigModel) {
            viewHolder.tvPrice.visibility = View.GONE
            // The name line shows the price text instead, or the bjy_show_reward_free string when
            // the price is exactly 0.
            viewHolder.tvGiftName.text =
                if (item.price == 0f) getString(R.string.bjy_show_reward_free) else getString(
                    R.string.bjy_show_reward_gift_price, item.price
                )
            viewHolder.tvGiftSend.visibility = View.VISIBLE
            // The send button passes this item's price, which decides whether the binding and
            // balance checks run.
            viewHolder.tvGiftSend.setOnClickListener {
                clickToStartReward(item.price)
            }
        }


        override fun getItemCount(): Int {
            return items.size
        }
    }

    class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGift: ImageView = itemView.findViewById(R.id.iv_gift)
        val ivSticky: ImageView = itemView.findViewById(R.id.iv_sticky)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_gift_price)
        val tvGiftName: TextView = itemView.findViewById(R.id.tv_gift_name)
        val tvGiftSend: TextView = itemView.findViewById(R.id.tv_gift_send)

        init {
            itemView.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bjy_show_bg_reward_item)
        }
    }
}
