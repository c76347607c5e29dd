/*
 * Search page of the live shop: the user types a keyword and starts a search from the keyboard's
 * search action or the search icon. The matching products fill a list with a result count and an
 * empty-state hint. Every search goes through requestSearch, which disposes the previous result
 * subscription, so only the latest keyword can update the list. When the sold products change, the
 * current text is searched again; when the explained product changes, the rows are only redrawn.
 * The constructor's callback serves both the adapter and the back button.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.view.inputmethod.EditorInfo
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSearchBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which the system
 * uses when it recreates the fragment; callback is then null.
 */
class SearchFragment(val callback: ProductAdapter.ProductCallback? = null) : BasePadFragment(){
    /**
     * Resolved from routerViewModel on first use and then kept.
     */
    val liveRoom: LiveRoom by lazy { routerViewModel.liveRoom }
    /**
     * Subscription for the latest search only; it is replaced on each request and disposed with
     * the view.
     */
    private var disposeOfSearchResult: Disposable? = null
    var adapter: ProductAdapter? = null
    var binding: BjyShowFragmentShopSearchBinding? = null
    override fun getLayoutId() = R.layout.bjy_show_fragment_shop_search

    override fun init(view: View) {
        super.init(view)
        // Recreated by the system without its shop: the page is closed, as its back button does.
        if (callback == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // Returning before anything is bound leaves binding and adapter null, so their
            // null-safe uses below skip their work.
            return
        }

        binding = BjyShowFragmentShopSearchBinding.bind(view)
        binding?.let { it ->
            it.ivSearchBack.setOnClickListener {
                callback.onBackToShop(this)
            }
            // Returning false means the listener does not consume the action, so the default
            // editor handling still runs.
            it.etSearchContent.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestSearch(it.etSearchContent.text.toString())
                }
                false
            }
            // throttleFirst passes the first tap and drops further taps for 500 ms, so a burst of
            // taps starts one search.
            val disposeOfSearch = RxUtils.clicks(it.ivStartSearch)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    requestSearch(it.etSearchContent.text.toString())
                }
            compositeDisposable.add(disposeOfSearch)

            adapter = ProductAdapter(contextReference, liveRoom, false,
                callback, routerViewModel.isSupportLiveShow())
            it.recyclerSearchResult.layoutManager = LinearLayoutWrapManager(contextReference)
            it.recyclerSearchResult.adapter = adapter
            // Shows the empty state with a count of 0 before any search is made.
            updateSearchResult(mutableListOf())

            // The rounded, themed background is applied only in live-show mode.
            if (routerViewModel.isSupportLiveShow()) {
                it.container.background =
                    DrawableBuilder().rectangle()
                        .cornerRadius(getDp(8))
                        .solidColor(
                            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                it.container.context,
                                R.attr.base_theme_window_bg_color
                            )
                        ).build()
            }

        }
    }

    override fun observeActions() {
        compositeDisposable.add(liveRoom.liveShowVM.observableOfSellProducts
            .subscribeOn(Schedulers.io()).subscribe {
                binding?.let { it1 -> requestSearch(it1.etSearchContent.text.toString()) }
            })
        compositeDisposable.add(liveRoom.liveShowVM.observableOfProductExplain
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The product list is kept as it is; only its rows are redrawn.
                adapter?.notifyDataSetChanged()
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This subscription is held outside compositeDisposable, so it is disposed here by hand.
        disposeOfSearchResult?.dispose()
        disposeOfSearchResult = null
    }

    private fun requestSearch(keyword: String) {
        // Disposing the earlier request first means a slow earlier result can't overwrite a newer
        // one.
        RxUtils.dispose(disposeOfSearchResult)
        disposeOfSearchResult = liveRoom.liveShowVM.getObservableOfSearchResults(keyword)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateSearchResult(it.productModels)
            }
    }

    private fun updateSearchResult(products: List<LPLiveProductModel>) {
        binding?.let {
            // For example, three products give a count of 3 and hide the empty icon and text; no
            // products give 0 and show both.
            if (products.isEmpty()) {
                it.tvSearchResultCount.text =
                    getString(R.string.bjy_base_show_shop_search_result, 0)
                it.ivSearchEmptyIcon.visibility = View.VISIBLE
                it.tvSearchEmptyDesc.visibility = View.VISIBLE
            } else {
                it.tvSearchResultCount.text =
                    getString(R.string.bjy_base_show_shop_search_result, products.size)
                it.ivSearchEmptyIcon.visibility = View.GONE
                it.tvSearchEmptyDesc.visibility = View.GONE
            }
            // The adapter receives the list in both cases, including an empty one.
            adapter?.setData(products)
        }
    }
}
