/*
 * Shows live-show products in a RecyclerView and picks one of four row kinds per item: on-shelf
 * and off-shelf rows for teachers and assistants, a buy row for students, and a sorting row when
 * the adapter is built in sorting mode. getItemViewType picks the kind. onCreateViewHolder then
 * sets that kind's fixed buttons and labels once. onBindViewHolder fills in each product's name,
 * prices, image and explain state, and wires click listeners that call liveRoom.liveShowVM and the
 * ProductCallback. The product list is shared state set through setData, and sorting rows reorder
 * it in place before notifying the RecyclerView.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.toast.ToastCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R

import java.text.DecimalFormat
import java.util.Collections

/**
 * isSorting is fixed for the adapter's lifetime, so a sorting adapter only ever produces SORT_DRAG
 * rows; isMultiClass only changes the row background colour.
 */
class ProductAdapter(
        val context: Context,
        val liveRoom: LiveRoom,
        private val isSorting: Boolean,
        val callback: ProductCallback,
        private val isMultiClass: Boolean) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder, so all three must agree on these values.
     */
    companion object {
        const private val ON_SALE = 0

        const private val ON_SALE_STUDENT = 1

        const private val NO_SHELF = 2//对老师来说，属于下架状态

        const private val SORT_DRAG = 3//拖拽状态
    }

    /**
     * Holds the same list object passed to setData, not a copy, so the in-place reordering done by
     * the sorting buttons and itemMove also changes the caller's list; null is treated as an empty
     * list.
     */
    var productList: List<LPLiveProductModel>? = null
        private set

    /**
     * Row buttons report user actions through this interface after any request to liveShowVM has
     * been sent.
     */
    interface ProductCallback {
        fun onOpenProductDetail(model: LPLiveProductModel?)

        fun onExplainProduct(model: LPLiveProductModel?)

        fun onOpenBrowserToBuy(model: LPLiveProductModel?)

        fun onProductShelfStateChanged(model: LPLiveProductModel?, isOnShelf: Boolean)

        fun onBackToShop(fragment: Fragment)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Safe only because getItemCount returns 0 while productList is null, so no position is
        // bound then.
        val model = productList!![position]
        viewHolder.apply {
            tvProductName.text = model.name
            tvOrder.text = initOrder(model.serialNumber)//商品的排放顺序
            // Price visibility is switched only for student users; other users keep the visibility
            // the inflated layout gives.
            if (liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                if (liveRoom.liveShowVM.isProductPriceVisible) {
                    tvProductPrice.visibility = View.VISIBLE
                    tvRealPrice.visibility = View.VISIBLE
                } else {
                    tvProductPrice.visibility = View.GONE
                    tvRealPrice.visibility = View.GONE
                }
            }
            // A discount price of zero or below shows the free label; otherwise it is formatted to
            // two decimals, e.g. 12.5 becomes "12.50" inside the price prefix string.
            if (model.discountPrice <= 0) {
                tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
            } else {
                tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(model.discountPrice))
            }
            // The original price is shown with the strike-through paint set up in ViewHolder, next
            // to the real price.
            tvProductPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(model.price))
            // The explain label and overlay appear only on the row whose id matches the product
            // currently being explained.
            if (model.id == liveRoom.liveShowVM.explainProduct.id) {
                tvExplainLabel.visibility = View.VISIBLE
                explainLayer.visibility = View.VISIBLE
            } else {
                tvExplainLabel.visibility = View.GONE
                explainLayer.visibility = View.GONE
            }
        }
        // Glide shows the empty-list drawable as a placeholder until the product image loads.
        val requestOptions = RequestOptions().placeholder(R.drawable.live_show_ic_empty_sell_list)
        Glide.with(context)
                .asBitmap()
                .load(model.imgUrl)
                .apply(requestOptions)
                .into(viewHolder.ivIcon)
        // Listeners are set again on every bind, because a holder of a given type is reused for
        // different products and must capture the current model.
        when (viewHolder.itemViewType) {
            ON_SALE -> bindOnSale(viewHolder, model)
            ON_SALE_STUDENT -> {
                viewHolder.tvBuy.setOnClickListener { callback.onOpenBrowserToBuy(model) }
            }
            // Off-shelf row: the first button asks the view model to put the product on sale, then
            // tells the callback with isOnShelf = true.
            NO_SHELF -> {
                viewHolder.tvChangeShelfStateOrTop.setOnClickListener {
                    liveRoom.liveShowVM.requestChangeSaleState(model.id, true)
                    callback.onProductShelfStateChanged(model, true)
                }
                viewHolder.tvDetailOrDown.setOnClickListener { callback.onOpenProductDetail(model) }
            }
            SORT_DRAG -> bindSortDrag(viewHolder)
        }
    }

    /**
     * Only settings that are the same for every row of a view type are applied here; anything that
     * depends on the product is left to onBindViewHolder, since holders are reused only within the
     * same type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.bjy_base_show_item_product, viewGroup, false))
        // In multi-class mode the row background is replaced with a solid colour taken from the
        // theme attribute.
        if (isMultiClass) {
            viewHolder.container.background = DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(viewHolder.container.context, R.attr.base_theme_window_bg_color))
                    .build()
        }
        when (viewType) {
            ON_SALE -> {
                viewHolder.tvBuy.visibility = View.GONE
                viewHolder.optContainer.visibility = View.VISIBLE
                viewHolder.tvProductExplain.visibility = View.VISIBLE
                viewHolder.tvDragTip.visibility = View.GONE
                viewHolder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_turn_to_not_on_sale)
                viewHolder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                viewHolder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                viewHolder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)
            }
            ON_SALE_STUDENT -> {
                viewHolder.optContainer.visibility = View.GONE
                viewHolder.tvBuy.visibility = View.VISIBLE
            }
            NO_SHELF -> {
                viewHolder.tvBuy.visibility = View.GONE
                viewHolder.optContainer.visibility = View.VISIBLE
                viewHolder.tvProductExplain.visibility = View.GONE
                viewHolder.tvDragTip.visibility = View.GONE
                viewHolder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_turn_to_on_sale)
                viewHolder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                viewHolder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.bjy_show_bg_enable_on_sale)
                // Re-enabled explicitly here; for ON_SALE rows the enabled state of this button
                // depends on the explained product and is set on each bind in bindOnSale.
                viewHolder.tvChangeShelfStateOrTop.isEnabled = true
                viewHolder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)
            }
            // Sorting rows reuse the shelf button as "move to top" and the detail button as "move
            // to bottom"; their enabled state depends on position and is set in bindSortDrag.
            SORT_DRAG -> {
                viewHolder.optContainer.visibility = View.VISIBLE
                viewHolder.tvBuy.visibility = View.GONE
                viewHolder.tvProductExplain.visibility = View.GONE
                viewHolder.tvDragTip.visibility = View.VISIBLE
                viewHolder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_sort_top)
                viewHolder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                viewHolder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                viewHolder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_sort_bottom)
            }
        }
        return viewHolder
    }

    /**
     * Looks up every child view once when the row is inflated, so binding only sets values and
     * listeners.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView

        var tvOrder: TextView

        var tvProductName: TextView//商品名

        var tvBuy: TextView//学生端购买按钮

        var tvRealPrice: TextView

        var tvProductPrice: TextView

        var optContainer: RelativeLayout

        var tvDetailOrDown: TextView

        var tvChangeShelfStateOrTop: TextView

        var tvProductExplain: TextView

        var tvDragTip: TextView

        var tvExplainLabel: TextView

        var explainLayer: View

        var container: View

        init {
            ivIcon = itemView.findViewById(R.id.live_show_product_icon)
            tvOrder = itemView.findViewById(R.id.live_show_product_order)
            tvProductName = itemView.findViewById(R.id.live_show_product_name)
            tvBuy = itemView.findViewById(R.id.live_show_product_buy)
            tvRealPrice = itemView.findViewById<TextView>(R.id.live_show_product_real_price)
            tvProductPrice = itemView.findViewById(R.id.live_show_product_price)
            tvProductPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG//删除线
            optContainer = itemView.findViewById(R.id.live_show_product_opt_container)
            tvDetailOrDown = itemView.findViewById(R.id.live_show_product_check_detail_or_down)
            tvChangeShelfStateOrTop = itemView.findViewById(R.id.live_show_product_change_shelf_state_or_top)
            tvProductExplain = itemView.findViewById(R.id.live_show_product_explain)
            tvDragTip = itemView.findViewById(R.id.tv_drag_tip)
            tvExplainLabel = itemView.findViewById(R.id.live_show_explain_label)
            explainLayer = itemView.findViewById(R.id.live_show_explain_layer)
            container = itemView.findViewById(R.id.container)
        }
    }

    /**
     * Negative serial numbers are shown as 0, e.g. -3 gives "0" and 5 gives "5".
     */
    private fun initOrder(serialNumber: Int): String {
        var displayValue = serialNumber
        if (displayValue < 0) {
            displayValue = 0
        }
        return displayValue.toString()
    }

    /**
     * Wires the on-shelf teacher row. The product being explained cannot be taken off sale, and
     * its explain button turns into a cancel button.
     */
    private fun bindOnSale(holder: ViewHolder, model: LPLiveProductModel) {
        // Enabled when nothing is being explained or this row is a different product; e.g. with
        // explainProduct.id "A", row "A" is disabled and greyed while row "B" stays enabled and
        // white.
        holder.tvChangeShelfStateOrTop.isEnabled = TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id)
                || model.id != liveRoom.liveShowVM.explainProduct.id
        holder.tvChangeShelfStateOrTop.setTextColor(ResourcesCompat.getColor(context.resources,
                if (!TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) && model.id == liveRoom.liveShowVM.explainProduct.id)
                    R.color.base_assistant_text_color
                else
                    R.color.base_white, null))
        if (TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id)) {
            // The explain label uses the partner's custom product name when it is non-empty,
            // otherwise the fixed fallback literal.
            holder.tvProductExplain.text = context.getString(R.string.bjy_base_show_shop_explain, if (!TextUtils.isEmpty(liveRoom.partnerConfig.productCustomRename)) liveRoom.partnerConfig.productCustomRename else "商品")
        } else {
            if (model.id == liveRoom.liveShowVM.explainProduct.id) {
                holder.tvProductExplain.text = context.getString(R.string.bjy_base_show_shop_cancel_explain)
            } else {
                holder.tvProductExplain.text = context.getString(R.string.bjy_base_show_shop_explain, if (!TextUtils.isEmpty(liveRoom.partnerConfig.productCustomRename)) liveRoom.partnerConfig.productCustomRename else "商品")
            }
        }
        // Taking the product off sale sends the request with false first, then reports it through
        // the callback.
        holder.tvChangeShelfStateOrTop.setOnClickListener {
            liveRoom.liveShowVM.requestChangeSaleState(model.id, false)
            callback.onProductShelfStateChanged(model, false)
        }
        holder.tvDetailOrDown.setOnClickListener { callback.onOpenProductDetail(model) }
        // The explain button refuses with a toast while products are hidden; otherwise it toggles.
        // Clicking the explained product sends an empty id to cancel, and any other row sends its
        // own id.
        holder.tvProductExplain.setOnClickListener {
            if (!liveRoom.liveShowVM.isProductVisible) {
                ToastCompat.showToast(context, context.getString(R.string.bjy_base_show_shop_explain_before), Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) && TextUtils.equals(model.id, liveRoom.liveShowVM.explainProduct.id)) {
                liveRoom.liveShowVM.requestExplainProduct("")
            } else {
                liveRoom.liveShowVM.requestExplainProduct(model.id)
            }
        }
    }

    /**
     * Wires the sorting row. Positions are read through bindingAdapterPosition at click time, so
     * they reflect any moves made since this row was bound.
     */
    private fun bindSortDrag(holder: ViewHolder) {
        holder.tvChangeShelfStateOrTop.setOnClickListener {
            // The cast requires the list given to setData to be an ArrayList. A full refresh
            // follows because moving one item changes the position, and so the button states, of
            // every row.
            topFirst(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        holder.tvDetailOrDown.setOnClickListener {
            downLast(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        // One item disables both buttons; the first row cannot move to the top and the last cannot
        // move to the bottom. E.g. with 3 items, position 2 has "top" enabled and "bottom"
        // disabled.
        if (itemCount == 1) {
            holder.tvChangeShelfStateOrTop.isEnabled = false
            holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
            holder.tvDetailOrDown.isEnabled = false
            holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
        } else if (holder.bindingAdapterPosition == 0) {
            holder.tvChangeShelfStateOrTop.isEnabled = false
            holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
            holder.tvDetailOrDown.isEnabled = true
            holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_white))
        } else if (holder.bindingAdapterPosition == itemCount - 1) {
            holder.tvChangeShelfStateOrTop.isEnabled = true
            holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
            holder.tvDetailOrDown.isEnabled = false
            holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
        } else {
            holder.tvChangeShelfStateOrTop.isEnabled = true
            holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
            holder.tvDetailOrDown.isEnabled = true
            holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_white))
        }
    }

    /**
     * Removes the item and appends it, e.g. [A, B, C] with position 0 becomes [B, C, A].
     */
    private fun downLast(list: ArrayList<LPLiveProductModel>, position: Int) {
        val productModel = list.removeAt(position)
        list.add(productModel)
    }

    /**
     * Removes the item and inserts it at the front, e.g. [A, B, C] with position 2 becomes [C, A,
     * B].
     */
    private fun topFirst(list: ArrayList<LPLiveProductModel>, position: Int) {
        val productModel = list.removeAt(position)
        list.add(0, productModel)
    }

    override fun getItemCount(): Int {
        return if (null == productList) {
            0
        } else {
            productList!!.size
        }
    }

    /**
     * Sorting mode wins over everything; then teachers and assistants get ON_SALE or NO_SHELF by
     * the product's shelf flag, and every other user gets ON_SALE_STUDENT.
     */
    override fun getItemViewType(position: Int): Int {
        if (isSorting) {
            return SORT_DRAG
        }
        if (liveRoom.isTeacherOrAssistant) {
            if (productList != null && productList!![position].isOnShelf) {
                return ON_SALE
            } else {
                return NO_SHELF
            }
        }
        return ON_SALE_STUDENT
    }

    /**
     * Swaps the two entries and reports the change as a move. This matches a real move when the
     * positions are adjacent, e.g. 2 and 3 in [A, B, C, D] give [A, B, D, C]. With a null list
     * nothing happens.
     */
    fun itemMove(fromPosition: Int, toPosition: Int) {
        if (productList != null) {
            Collections.swap(productList!!, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    /**
     * Keeps the given reference, null allowed, and redraws every row, since view types and explain
     * states may all have changed.
     */
    fun setData(productList: List<LPLiveProductModel>?) {
        this.productList = productList
        notifyDataSetChanged()
    }
}
