/*
 * Lets the user reorder the products on sale by dragging rows up and down, then submits the new
 * order. A ProductAdapter is filled from the live show view model's productsOnSale, and is
 * refilled whenever observableOfSellProducts emits. An ItemTouchHelper with MoveCallback passes
 * each drag to the adapter's itemMove. MoveAdapterObserver then refreshes the top and down buttons
 * of the rows involved. Saving sends the adapter's productList to requestSortOnSellProducts and
 * goes back to the shop through the callback only when the request reports true.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSortBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SortFragment(val callback: ProductAdapter.ProductCallback? = null) : BasePadFragment() {

    var binding: BjyShowFragmentShopSortBinding? = null
    var adapter: ProductAdapter? = null
    /**
     * Holds the pending save request. A second tap on save disposes the earlier request before
     * issuing a new one, so only the newest result shows a toast.
     */
    private var disposeOfSort: Disposable? = null
    override fun getLayoutId(): Int = R.layout.bjy_show_fragment_shop_sort

    override fun init(view: View) {
        super.init(view)
        // Recreated by the system without its shop: the page is closed, as its back button does.
        if (callback == null) {
            // The return skips all setup, so binding and adapter stay null. Every later binding?.
            // or adapter?. access then does nothing.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        binding = BjyShowFragmentShopSortBinding.bind(view)
        binding?.run {
            ivSortBack.setOnClickListener {
                callback.onBackToShop(this@SortFragment)
            }
            ivSortSave.setOnClickListener {
                adapter?.run {
                    RxUtils.dispose(disposeOfSort)
                    // The order sent is whatever productList holds at the moment of the tap.
                    disposeOfSort = routerViewModel.liveRoom.liveShowVM.requestSortOnSellProducts(productList).subscribe(
                            {
                                // Comparing with true also covers a nullable result. A false
                                // result shows no toast and keeps the page open.
                                if (it == true) {
                                    ToastCompat.showToast(contextReference, "保存成功", Toast.LENGTH_SHORT)
                                    callback.onBackToShop(this@SortFragment)
                                }
                            },
                            {
                                // A throwable with no message shows the text "null", because
                                // toString is called on the null message.
                                ToastCompat.showToast(contextReference, it.message.toString(), Toast.LENGTH_SHORT)
                            }
                    )
                }
            }

            // The observer is registered right after creation, so moves reach MoveAdapterObserver
            // from the first drag. onDestroy unregisters it.
            adapter = ProductAdapter(contextReference, routerViewModel.liveRoom, true, callback, routerViewModel.isSupportLiveShow).also { adapter ->
                adapter.registerAdapterDataObserver(moveAdapterObserver)
            }
            recyclerSortResult.layoutManager = LinearLayoutWrapManager(contextReference)
            recyclerSortResult.adapter = adapter
            ItemTouchHelper(MoveCallback()).attachToRecyclerView(recyclerSortResult)
            // This fills the list from the current snapshot. Later changes arrive through
            // observeActions.
            val productsOnSale = routerViewModel.liveRoom.liveShowVM.productsOnSale
            updateSortResult(productsOnSale)

            if (routerViewModel.isSupportLiveShow){
                container.background = DrawableBuilder()
                        .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context, R.attr.base_theme_window_bg_color))
                        .cornerRadius(8.dp)
                        .build()
            }
        }
    }

    private fun updateSortResult(list: List<LPLiveProductModel>) {
        binding?.run {
            // An empty list shows the empty icon and text. The list is still passed to setData, so
            // rows from an earlier update are replaced.
            if (list.isEmpty()) {
                ivSortEmptyIcon.visibility = View.VISIBLE
                tvSortEmptyDesc.visibility = View.VISIBLE
            } else {
                ivSortEmptyIcon.visibility = View.GONE
                tvSortEmptyDesc.visibility = View.GONE
            }
            adapter?.run {
                setData(list)
            }

        }

    }

    override fun observeActions() {
        super.observeActions()
        compositeDisposable.add(
                routerViewModel.liveRoom.liveShowVM.observableOfSellProducts
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Emissions are ignored when init returned early and no binding
                            // exists.
                            binding?.let {
                                val productsOnSale = routerViewModel.liveRoom.liveShowVM.productsOnSale
                                val result = productsOnSale
                                updateSortResult(result)
                            }
                        }
        )
    }



    internal inner class MoveCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only vertical drags are allowed. The swipe flags are 0, so swiping is disabled and
            // the empty onSwiped has nothing to handle.
            return makeMovementFlags(ItemTouchHelper.UP.or(ItemTouchHelper.DOWN), 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Returning true reports the move as done, so ItemTouchHelper keeps tracking the
            // dragged row from its new position.
            adapter?.itemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    /**
     * This initializer runs when the fragment is constructed, before init, even though it is
     * written after init in the file, so init can register a non-null observer.
     */
    private val moveAdapterObserver = MoveAdapterObserver()

    override fun onDestroy() {
        super.onDestroy()
        adapter?.unregisterAdapterDataObserver(moveAdapterObserver)
    }

    internal inner class MoveAdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // A move to the same position changes no row, so no button state needs updating.
            if (fromPosition != toPosition) {
                binding?.let { binding ->
                    val fromHolder = binding.recyclerSortResult.findViewHolderForAdapterPosition(fromPosition) as? ProductAdapter.ViewHolder
                    val toHolder = binding.recyclerSortResult.findViewHolderForAdapterPosition(toPosition) as? ProductAdapter.ViewHolder
                    adapter?.let { adapter ->
                        fromHolder?.let { updateVHEnableStatus(it, fromPosition, adapter.itemCount - 1) }
                        toHolder?.let { updateVHEnableStatus(it, toPosition, adapter.itemCount - 1) }
                    }
                }

            }
        }

        /**
         * For example, with 5 items lastPosition is 4. A row at 0 gets its top button disabled, a
         * row at 4 gets its down button disabled, and a row at 2 has both enabled. With a single
         * item, position 0 matches the first branch first, so its down button stays enabled.
         */
        private fun updateVHEnableStatus(viewHolder: ProductAdapter.ViewHolder, position: Int, lastPosition: Int) {
            when (position) {
                0 -> { // set on top btn disable
                    viewHolder.tvChangeShelfStateOrTop.isEnabled = false
                    viewHolder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference, R.color.base_assistant_text_color))
                    viewHolder.tvDetailOrDown.isEnabled = true
                    viewHolder.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                }
                lastPosition -> { // set down to bottom disabled
                    viewHolder.tvChangeShelfStateOrTop.isEnabled = true
                    viewHolder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                    viewHolder.tvDetailOrDown.isEnabled = false
                    viewHolder.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference, R.color.base_assistant_text_color))
                }
                else -> { // all enabled
                    viewHolder.tvChangeShelfStateOrTop.isEnabled = true
                    viewHolder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                    viewHolder.tvDetailOrDown.isEnabled = true
                    viewHolder.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                }
            }
        }

    }
}
