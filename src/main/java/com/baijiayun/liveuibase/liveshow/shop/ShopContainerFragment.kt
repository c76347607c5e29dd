/*
 * Panel listing the room's shop products. Teachers also get tabs for products on and off sale,
 * sorting, settings and a switch for whether the shop is shown. init binds the layout, creates the
 * adapter with this fragment as its callback, and wires buttons that open search, sort or settings
 * as child fragments. refresh rebuilds the list from the on-sale or off-sale products according to
 * the selected tab. It runs on product updates, tab changes, shelf changes and return from a child
 * fragment.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopBinding
import com.baijiayun.liveuibase.utils.isAdmin
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The room's shop: the products on sale (and, for teachers, those taken off), a product's page,
 * search, sorting and the shop's settings.
 */
class ShopContainerFragment : BasePadFragment(), ProductAdapter.ProductCallback {
    private lateinit var binding: BjyShowFragmentShopBinding
    private lateinit var adapter: ProductAdapter
    /**
     * Mirrors the selected tab: true for the first one, on sale. It starts true to match that tab.
     */
    private var showOnSale = true

    override fun getLayoutId() = R.layout.bjy_show_fragment_shop

    override fun init(view: View) {
        binding = BjyShowFragmentShopBinding.bind(view)
        val room = routerViewModel.liveRoom
        // Non-admins see only the on-sale list, since the tabs and the sort, more and show-shop
        // controls are hidden for them.
        val admin = isAdmin(room)
        adapter = ProductAdapter(contextReference, room, false, this, routerViewModel.isSupportLiveShow)
        binding.recyclerView.layoutManager = LinearLayoutManager(contextReference)
        binding.recyclerView.adapter = adapter
        binding.tlShop.visibility = if (admin) View.VISIBLE else View.GONE
        binding.tlShop.addTab(binding.tlShop.newTab().setText(R.string.bjy_base_show_shop_turn_to_on_sale))
        binding.tlShop.addTab(binding.tlShop.newTab().setText(R.string.bjy_base_show_shop_turn_to_not_on_sale))
        listOf(binding.ivSort, binding.tvSort, binding.ivMore, binding.tvMore, binding.showShopSw, binding.showShopTv)
                .forEach { it.visibility = if (admin) View.VISIBLE else View.GONE }
        // Added after both tabs, so the first tab's selection at add time reaches no listener;
        // init ends with its own refresh instead.
        binding.tlShop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showOnSale = tab.position == 0
                refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.ivClose.setOnClickListener { routerViewModel.actionCloseShopFragment.value = Unit }
        // Search and sort share one container, so opening one replaces the other; both call back
        // to this fragment.
        binding.ivSearch.setOnClickListener { open(binding.fragmentReplaceContainer.id, SearchFragment(this)) }
        binding.tvSearch.setOnClickListener { open(binding.fragmentReplaceContainer.id, SearchFragment(this)) }
        binding.ivSort.setOnClickListener { open(binding.fragmentReplaceContainer.id, SortFragment(this)) }
        // Settings use a separate container, so opening them does not replace an open search or
        // sort page.
        binding.ivMore.setOnClickListener { open(binding.fragmentMoreContainer.id, ProductSettingFragment()) }
        // The switch's state is set before its listener is attached, so showing the current value
        // sends no request.
        binding.showShopSw.isChecked = room.liveShowVM.isProductVisible
        binding.showShopSw.setOnCheckedChangeListener { _, checked -> room.liveShowVM.requestProductVisible(checked) }
        binding.liveShowProductEmptyRefresh.setOnClickListener { refresh() }
        binding.liveShowProductDetailWebview.setOnOptListener { binding.liveShowProductDetailWebview.visibility = View.GONE }
        compositeDisposable.add(room.liveShowVM.observableOfSellProducts
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refresh() })
        refresh()
    }

    private fun refresh() {
        val liveShowVM = routerViewModel.liveRoom.liveShowVM
        val products = if (showOnSale) liveShowVM.productsOnSale else liveShowVM.productsOffSale
        adapter.setData(products)
        val empty = products.isEmpty()
        binding.liveShowProductEmptyIcon.visibility = if (empty) View.VISIBLE else View.GONE
        binding.liveShowProductEmptyDesc.visibility = if (empty) View.VISIBLE else View.GONE
        // The count is the size of the shown list: 3 off-sale products shows 3, whatever is on
        // sale.
        binding.tvStuCount.text = getString(R.string.bjy_base_show_shop_count, products.size)
    }

    private fun open(containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    override fun onOpenProductDetail(model: LPLiveProductModel?) {
        // A null product opens nothing.
        model ?: return
        binding.liveShowProductDetailWebview.resetUrl(model.buyUrl)
        binding.liveShowProductDetailWebview.visibility = View.VISIBLE
    }

    override fun onExplainProduct(model: LPLiveProductModel?) {
        // Only redraws the rows; the product list itself is not reloaded.
        adapter.notifyDataSetChanged()
    }

    /**
     * Buying opens the product's buyUrl in the panel's own web view, the same as opening its page.
     */
    override fun onOpenBrowserToBuy(model: LPLiveProductModel?) = onOpenProductDetail(model)

    override fun onProductShelfStateChanged(model: LPLiveProductModel?, isOnShelf: Boolean) = refresh()

    override fun onBackToShop(fragment: Fragment) {
        // The child is removed and the list reloaded, since it may have changed while the child
        // was open.
        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        refresh()
    }
}
