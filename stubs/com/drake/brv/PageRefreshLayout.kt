// Stand-in for BRV's PageRefreshLayout (com.drake.brv; no registry serves it), written from the
// app's callers: a SmartRefreshLayout (the served io.github.scwang90 kernel) around a list that
// loads page `index` in its onRefresh block and hands the page to addData. Pull-down, refresh()
// or autoRefresh() load the first page; pulling up or scrolling near the end loads the next, unless
// loading more is switched off (`app:srlEnableLoadMore="false"`: a list of one page).
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** The page to load: startIndex on a refresh, one more after each page added. */
    var index = startIndex

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
    }

    /** Loads a page: the first on a refresh, and the next ones too unless onLoadMore is given. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Loads the first page again, without the pull-down animation. */
    fun refresh() {
        onRefresh(this)
    }

    /**
     * Shows a loaded page: the first page replaces the list's models, a later one is appended.
     * hasMore tells whether another page follows.
     */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val adapter = findList(this)?.bindingAdapter
            ?: throw IllegalStateException("PageRefreshLayout holds no RecyclerView with a BindingAdapter")
        // An empty first page just empties the list here; BRV's PageRefreshLayout would show its
        // empty state instead.
        if (index == startIndex) {
            adapter.models = data
        } else {
            adapter.addModels(data)
        }
        index += 1
        finish(true, adapter.hasMore())
    }

    /** Ends the refresh or load in progress; with more pages, scrolling near the end loads the next. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state == RefreshState.Refreshing) finishRefresh(success)
        if (state == RefreshState.Loading) finishLoadMore(success)
        setNoMoreData(!hasMore)
        val adapter = findList(this)?.adapter as? BindingAdapter ?: return
        adapter.onPreload = if (success && hasMore && mEnableLoadMore) {
            { if (state == RefreshState.None) onLoadMore(this) }
        } else null
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    companion object {
        /** The index of the first page. */
        var startIndex = 1
    }
}
