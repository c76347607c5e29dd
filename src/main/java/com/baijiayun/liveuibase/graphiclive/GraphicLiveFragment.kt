/*
 * Shows the room's graphic live posts, text with pictures, either as a linear feed or as a
 * three-column grid of all their images, sorted by creation time newest-first or oldest-first.
 * Posts reach lpDataModel from paged requests in requestData, from pushed new and deleted posts in
 * observeActions, and from a reload after the host avatar arrives, and these paths hand the model
 * to updateDataModel. updateDataModel strips HTML from items it has not seen and redraws in the
 * current order. The two toggle buttons flip isReverseOrder and isLinear, and the redraw methods
 * reuse the recycler's adapter when it matches the layout and build a new one otherwise.
 * onDestroyView resets subscriptions and flags but keeps lpDataModel, so a recreated view renders
 * the held posts at once.
 */
package com.baijiayun.liveuibase.graphiclive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentGraphicLiveBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemGridGraphicContentBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemLinearGraphicContentBinding
import com.google.android.flexbox.FlexboxLayout

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale

@Suppress("DEPRECATION")
class GraphicLiveFragment : BasePadFragment() {

    /**
     * Parses createTime for every sort; parse throws on a time that does not follow this pattern,
     * so each post's createTime must match it.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private var lpDataModel: LPGraphicLiveDataModel? = null
    /**
     * Tracks items already passed through Html.fromHtml by identity rather than equals, so one
     * object is decoded once even when updateDataModel runs over it again, while an equal but new
     * object from a later response is still decoded.
     */
    private val decodedItems: MutableSet<LPGraphicLiveContentModel> =
        Collections.newSetFromMap(IdentityHashMap())
    /**
     * Set from the page number of the first-page response and reset to 0 when the view is
     * destroyed.
     */
    private var maxPage: Int = 0
    /**
     * True means newest-first; it starts true and onDestroyView restores it, matching the initial
     * render in init.
     */
    private var isReverseOrder: Boolean = true
    /**
     * True means the linear feed; updateOrderView and updateReverseOrderView read it to choose
     * which adapter to reuse or build.
     */
    private var isLinear: Boolean = true
    var binding: BjyBaseFragmentGraphicLiveBinding? = null
    /**
     * Avatar for every linear row; set from a resource in init and replaced by the host's bitmap
     * once Glide loads it, after which the posts are redrawn so the adapter receives the new
     * drawable.
     */
    lateinit var defaultDrawable: Drawable
    /**
     * Holds the pending page request so requestData can dispose it before starting another.
     */
    private var disposeOfRequestContentList: Disposable? = null
    var disposableOfConfigChange: Disposable? = null
    var disposableOfNewMessage: Disposable? = null
    var disposableOfDeleteMessage: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_graphic_live
    }

    /**
     * defaultDrawable must be assigned before the first render below, which passes it to the
     * linear adapter.
     */
    override fun init(view: View) {
        binding = BjyBaseFragmentGraphicLiveBinding.bind(view)
        defaultDrawable = ContextCompat.getDrawable(
            contextReference, R.drawable.bjy_base_ic_live_default_avatar
        )!!
        updateAvatarDrawable()
        binding?.run {
            sequenceIv.setOnClickListener {
                // While newest-first is showing, a click redraws oldest-first, and the flag flips
                // only after the redraw.
                if (isReverseOrder) {
                    updateOrderView(lpDataModel?.list)
                } else {
                    updateReverseOrderView(lpDataModel?.list)
                }
                isReverseOrder = !isReverseOrder
            }

            placeIv.setOnClickListener {
                // Keeps the current sort while switching layout, because updateGridImageView and
                // updateLinearGraphicView draw the list in the order given.
                val list = if (isReverseOrder) {
                    lpDataModel?.list?.sortedByDescending { simpleDateFormat.parse(it.createTime)!!.time }
                } else {
                    lpDataModel?.list?.sortedBy { simpleDateFormat.parse(it.createTime)!!.time }
                }
                // isLinear still holds the old value here, so the linear feed becomes the grid and
                // the grid becomes the feed; flipping afterwards lets later redraws reuse the new
                // adapter.
                if (isLinear) {
                    updateGridImageView(list)
                } else {
                    updateLinearGraphicView(list)
                }
                isLinear = !isLinear
            }

            if (isReverseOrder) {
                updateReverseOrderView(lpDataModel?.list)
            } else {
                updateOrderView(lpDataModel?.list)
            }
            // Posted to the view's message queue so the first-page request starts after init has
            // returned.
            graphicContentRecycler.post {
                requestData()
            }
            smartRefreshLayout.setEnableRefresh(false)
            // Each load-more asks for the page before the one held, so pages count down: a first
            // response with page 5 leads to requests for 4, 3, 2 and then 1; at page 1 only a
            // toast is shown and the load ends as failed.
            smartRefreshLayout.setOnLoadMoreListener {
                lpDataModel?.let {
                    if (it.page == 1) {
                        showToastMessage("无法加载更多")
                        smartRefreshLayout.finishLoadMore(false)
                    } else {
                        requestData(it.page - 1)
                    }
                    // Load-more stays off until a redraw with data reaches updateViewHasDataOrNot,
                    // which turns it back on.
                    smartRefreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * Pushed config changes, new posts and deletions are all observed on the main thread because
     * they change lpDataModel and the views.
     */
    override fun observeActions() {
        super.observeActions()
        disposableOfConfigChange = routerViewModel.liveRoom.liveEEVM.observableOfGraphicLiveConfigChange
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stores the new config, then reloads the avatar, which redraws or requests posts
                // when the status is 1.
                routerViewModel.liveRoom.roomInfo.graphicLiveConfig = it
                updateAvatarDrawable()
            }, { it.printStackTrace() })
        disposableOfNewMessage = routerViewModel.liveRoom.liveEEVM.observableOfGraphicLiveNewMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A push before any page has loaded starts a model at page 1, so load-more on it
                // only shows the toast.
                if (lpDataModel == null) {
                    lpDataModel = LPGraphicLiveDataModel()
                    lpDataModel!!.page = 1
                }
                lpDataModel!!.list.apply {
                    if (this == null) {
                        lpDataModel!!.list = mutableListOf()
                    }
                    // New posts go to the front, though each redraw sorts by createTime anyway.
                    lpDataModel!!.list.add(0, it)
                }
                updateDataModel(lpDataModel!!)
            }, { it.printStackTrace() })
        disposableOfDeleteMessage = routerViewModel.liveRoom.liveEEVM.observableOfGraphicLiveDeleteMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deleteModel ->
                lpDataModel?.let { lpDataModel ->
                    lpDataModel.list?.let {
                        // An empty list returns from the whole subscribe handler without a redraw.
                        if (it.isEmpty()) {
                            return@subscribe
                        }
                        // Only the first post with a matching graphicId is removed; with no match
                        // the list is unchanged but still redrawn.
                        val filter = it.firstOrNull { model -> model.graphicId == deleteModel.graphicId }
                        filter?.let { model ->
                            lpDataModel.list.remove(model)
                        }
                    }
                    updateDataModel(lpDataModel)
                }
            }, { it.printStackTrace() })
    }

    /**
     * Restores newest-first and the linear layout so the next view starts the same way init
     * renders; lpDataModel and decodedItems are kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposeOfRequestContentList)
        RxUtils.dispose(disposableOfConfigChange)
        RxUtils.dispose(disposableOfNewMessage)
        RxUtils.dispose(disposableOfDeleteMessage)
        isReverseOrder = true
        isLinear = true
        maxPage = 0
        binding = null
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun updateGridImageView(list: List<LPGraphicLiveContentModel>?) {
        // Sets the layout button's icon and label for the grid and installs a new three-column
        // adapter over the flattened image URLs.
        binding?.run {
            placeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_nine_grid
                )
            )
            placeTv.text = getString(R.string.bjy_base_graphic_live_grid_layout)
            // A null list counts as empty; the block below, with its list!!, runs only when
            // updateViewHasDataOrNot sees data.
            val isEmpty = if (list == null) true else list.isEmpty()
            updateViewHasDataOrNot(isEmpty) {
                val urls = getImageUrls(list!!)
                val graphicLiveGridAdapter = GraphicLiveGridAdapter(contextReference, urls)
                graphicContentRecycler.adapter = graphicLiveGridAdapter
                graphicContentRecycler.layoutManager = GridLayoutManager(contextReference, 3)
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun updateLinearGraphicView(list: List<LPGraphicLiveContentModel>?) {
        // Builds a new linear adapter with the current publisher name and avatar; used when the
        // recycler has no adapter or holds the grid one.
        binding?.run {
            placeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_linear_layout
                )
            )
            placeTv.text = getString(R.string.bjy_base_graphic_live_linear_layout)
            val isEmpty = if (list == null) true else list.isEmpty()
            updateViewHasDataOrNot(isEmpty) {
                val graphicLiveLinearAdapter = GraphicLiveLinearAdapter(
                    contextReference,
                    publisherName(),
                    defaultDrawable,
                    list!!
                )
                graphicContentRecycler.adapter = graphicLiveLinearAdapter
                graphicContentRecycler.layoutManager = LinearLayoutManager(contextReference)
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun updateOrderView(list: List<LPGraphicLiveContentModel>?) {
        // Sorts oldest-first, then reuses the recycler's adapter when it matches isLinear or
        // replaces it through updateLinearGraphicView or updateGridImageView.
        binding?.run {
            sequenceIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_order
                )
            )
            sequenceTv.text = getString(R.string.bjy_base_graphic_live_order)
            val isEmpty = if (list == null) true else list.isEmpty()
            updateViewHasDataOrNot(isEmpty) {
                val sortList = list!!.sortedBy { simpleDateFormat.parse(it.createTime)!!.time }
                if (isLinear) {
                    val adapter = graphicContentRecycler.adapter
                    // Reused only when an adapter exists and is not the grid one; the name and
                    // avatar are passed again, so an avatar loaded later appears on this redraw.
                    if (adapter != null && adapter !is GraphicLiveGridAdapter) {
                        val graphicLiveLinearAdapter =
                            adapter as GraphicLiveLinearAdapter
                        graphicLiveLinearAdapter.setContentModels(
                            sortList,
                            publisherName(),
                            defaultDrawable
                        )
                    } else {
                        updateLinearGraphicView(sortList)
                    }
                } else {
                    val adapter = graphicContentRecycler.adapter
                    // The grid adapter takes only URLs, so the sorted posts are flattened again
                    // before setUrls.
                    if (adapter != null && adapter !is GraphicLiveLinearAdapter) {
                        val graphicLiveGridAdapter =
                            adapter as GraphicLiveGridAdapter
                        val urls = getImageUrls(sortList)
                        graphicLiveGridAdapter.setUrls(urls)
                    } else {
                        updateGridImageView(sortList)
                    }
                }
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun updateReverseOrderView(list: List<LPGraphicLiveContentModel>?) {
        // Same flow as updateOrderView but newest-first: posts created at 10:00, 10:05 and 09:50
        // come out as 10:05, 10:00, 09:50.
        binding?.run {
            sequenceIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_reverse_order
                )
            )
            sequenceTv.text = getString(R.string.bjy_base_graphic_live_reverse_order)
            val isEmpty = if (list == null) true else list.isEmpty()
            updateViewHasDataOrNot(isEmpty) {
                val sortList = list!!.sortedByDescending { simpleDateFormat.parse(it.createTime)!!.time }
                if (isLinear) {
                    val adapter = graphicContentRecycler.adapter
                    if (adapter != null && adapter !is GraphicLiveGridAdapter) {
                        val graphicLiveLinearAdapter =
                            adapter as GraphicLiveLinearAdapter
                        graphicLiveLinearAdapter.setContentModels(
                            sortList,
                            publisherName(),
                            defaultDrawable
                        )
                    } else {
                        updateLinearGraphicView(sortList)
                    }
                } else {
                    val adapter = graphicContentRecycler.adapter
                    if (adapter != null && adapter !is GraphicLiveLinearAdapter) {
                        val graphicLiveGridAdapter =
                            adapter as GraphicLiveGridAdapter
                        val urls = getImageUrls(sortList)
                        graphicLiveGridAdapter.setUrls(urls)
                    } else {
                        updateGridImageView(sortList)
                    }
                }
            }
        }
    }

    /** The host's nickname, or the word for the publisher when the room gives none. */
    private fun publisherName(): String =
        if (TextUtils.isEmpty(routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname)) getString(R.string.bjy_base_graphic_live_item_publisher)
        else routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname

    /**
     * 在判断bool值是否为空后，可以再执行一个更新View的操作
     */
    private inline fun updateViewHasDataOrNot(boolean: Boolean, run: () -> Unit = {}) {
        // run is inlined, so a caller's block runs only on the non-empty branch; load-more is
        // enabled after run and disabled when empty, which stops paging while nothing is shown.
        binding?.run {
            if (boolean) {
                graphicContentRecycler.visibility = View.GONE
                graphicNoContentIv.visibility = View.VISIBLE
                graphicNoContentTv.visibility = View.VISIBLE
                smartRefreshLayout.setEnableLoadMore(false)
            } else {
                graphicContentRecycler.visibility = View.VISIBLE
                graphicNoContentIv.visibility = View.GONE
                graphicNoContentTv.visibility = View.GONE
                run()
                smartRefreshLayout.setEnableLoadMore(true)
            }
        }
    }

    /**
     * Concatenates each post's imageUrls in list order: posts with 2 and 3 images give 5 URLs, the
     * first two from the first post, so a grid position indexes this flat list, not a post.
     */
    private fun getImageUrls(list: List<LPGraphicLiveContentModel>): List<String> {
        val tempList = mutableListOf<String>()
        list.forEach {
            tempList.addAll(it.imageUrls)
        }
        return tempList
    }

    /**
     * 请求条数数据，page为0时表示请求第一页数据
     */
    private fun requestData(page: Int = 0) {
        // Disposing the previous request first means a slower older response cannot arrive after a
        // newer one and change the data.
        disposeOfRequestContentList?.dispose()
        disposeOfRequestContentList = routerViewModel.liveRoom.liveEEVM.requestGraphicLiveData(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    binding?.smartRefreshLayout?.finishLoadMore(true)
                    // page为0，代表请求第一页数据
                    if (page == 0) {
                        // A first page replaces the whole model, dropping posts appended from
                        // later pages or pushes.
                        maxPage = it.page
                        updateDataModel(it)
                    } else {
                        // A later page is appended only when a model exists; its page number
                        // replaces the held one so the next load-more asks for the page before it.
                        lpDataModel?.let { lpDataModel ->
                            lpDataModel.page = it.page
                            if (lpDataModel.list == null) {
                                lpDataModel.list = mutableListOf()
                            }
                            lpDataModel.list.addAll(it.list)
                            updateDataModel(lpDataModel)
                        }
                    }
                },
                {
                    // On failure the held posts stay as they are and the load-more indicator ends
                    // as failed.
                    it.printStackTrace()
                    showToastMessage("加载失败")
                    binding?.smartRefreshLayout?.finishLoadMore(false)
                })
    }

    /**
     * 因为主持人的头像不一定在最初就拿到了，所以在外面拿到之后进行drawable的赋值工作
     */
    private fun updateAvatarDrawable() {
        // Both a successful load and a failure without an error drawable lead to
        // updateDataWhetherLoadSuccessful.
        Glide.with(contextReference).asBitmap().load(routerViewModel.liveRoom.liveEEVM.graphicConfig.hostAvatarUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                defaultDrawable = BitmapDrawable(contextReference.resources, resource)
                updateDataWhetherLoadSuccessful()
            }

            // This request sets no error drawable, so this check decides whether a failed load
            // still refreshes with the resource avatar.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (errorDrawable == null) {
                    updateDataWhetherLoadSuccessful()
                }
            }

            private fun updateDataWhetherLoadSuccessful() {
                // Acts only when the status is 1: with no model nothing happens, an empty list
                // requests the first page, and otherwise the held posts are redrawn so linear rows
                // pick up the new avatar.
                if (routerViewModel.liveRoom.liveEEVM.graphicConfig.status == 1) {
                    lpDataModel?.apply {
                        if (this.list.isNullOrEmpty()) {
                            requestData()
                        } else {
                            updateDataModel(this)
                        }
                    }
                }
            }
        })
    }

    private fun updateDataModel(lpDataModel: LPGraphicLiveDataModel) {
        // Stored before decoding so the redraw below reads this same object.
        this.lpDataModel = lpDataModel
        lpDataModel.list?.let {
            it.forEach { item ->
                if (decodedItems.add(item)) {
                    item.content = Html.fromHtml(item.content).toString()
                }
            }
        }
        // Redraws in the current order; the layout is kept because the order views read isLinear.
        if (isReverseOrder) {
            updateReverseOrderView(this.lpDataModel?.list)
        } else {
            updateOrderView(this.lpDataModel?.list)
        }
    }

    /**
     * Shows one image per cell from a flat URL list; tapping a cell opens the picture viewer over
     * the whole list at that position.
     */
    inner class GraphicLiveGridAdapter(private val context: Context, private var list: List<String>) :
        RecyclerView.Adapter<GraphicLiveGridAdapter.GridViewHolder>() {

        inner class GridViewHolder(val binding: BjyBaseItemGridGraphicContentBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.bjy_base_item_grid_graphic_content, parent, false)
            val binding = BjyBaseItemGridGraphicContentBinding.bind(view)
            return GridViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            // The listener is set on every bind because holders are recycled, and it captures this
            // bind's position.
            holder.itemView.setOnClickListener {
                showDialogFragment(PictureWatcherFragment.newInstance(list, position, false))
            }
            Glide.with(context).load(list[position]).into(holder.binding.itemGraphicIv)
        }

        /**
         * Replaces the URLs and redraws every cell.
         */
        fun setUrls(urls: List<String>) {
            list = urls
            notifyDataSetChanged()
        }
    }

    /**
     * Shows one post per row with the shared host name and avatar, the post's time and decoded
     * text, and its images in a flexbox.
     */
    inner class GraphicLiveLinearAdapter(
        private val context: Context,
        private var hostNickname: String,
        private var hostAvatar: Drawable,
        private var list: List<LPGraphicLiveContentModel>
    ) :
        RecyclerView.Adapter<GraphicLiveLinearAdapter.GraphicViewHolder>() {

        inner class GraphicViewHolder(val binding: BjyBaseItemLinearGraphicContentBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Used as both placeholder and error image for every picture in the rows.
         */
        private val placeHolderDrawable =
            ContextCompat.getDrawable(context, R.drawable.common_crop_image_placeholder)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphicViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.bjy_base_item_linear_graphic_content, parent, false)
            val binding = BjyBaseItemLinearGraphicContentBinding.bind(view)
            return GraphicViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: GraphicViewHolder, position: Int) {
            val liveGraphicModel = list[position]
            holder.binding.run {
                itemPublisherAvatar.setImageDrawable(hostAvatar)
                itemPublisherName.text = hostNickname
                itemPublishTime.text = liveGraphicModel.createTime
                itemPublishContent.text = liveGraphicModel.content
                // A recycled row still holds the previous post's images, so the flexbox is cleared
                // before the early return for posts without images.
                flexboxLayout.removeAllViews()
                val imageUrls = liveGraphicModel.imageUrls
                if (imageUrls.isNullOrEmpty()) {
                    return
                }
                val imageUrlsSize = liveGraphicModel.imageUrls.size
                for (i in 0 until imageUrlsSize) {
                    // Each image gets its own inflated view, sized to a fixed square from the
                    // dimension resource below.
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.bjy_base_item_grid_graphic_content, null) as ImageFilterView
                    val requestOptions = RequestOptions().placeholder(placeHolderDrawable)
                        .error(placeHolderDrawable)
                    Glide.with(context)
                        .load(liveGraphicModel.imageUrls[i])
                        .apply(requestOptions)
                        .into(view)
                    view.setOnClickListener {
                        // Opens the viewer over this post's images only, starting at image i.
                        showDialogFragment(PictureWatcherFragment.newInstance(liveGraphicModel.imageUrls, i, false))
                    }
                    val dimension = context.resources.getDimension(R.dimen.bjy_base_graphic_pic_side)
                    val layoutParams = FlexboxLayout.LayoutParams(
                        dimension.toInt(),
                        dimension.toInt()
                    )
                    // Groups images in threes: indices 0 to 2 get order 1 and 3 to 5 get order 2,
                    // so they keep their sequence in the flexbox.
                    layoutParams.order = (i / 3) + 1
                    flexboxLayout.addView(view, layoutParams)
                }
            }
        }

        /**
         * Replaces posts, name and avatar together and redraws every row.
         */
        fun setContentModels(
            models: List<LPGraphicLiveContentModel>,
            name: String,
            avatar: Drawable
        ) {
            list = models
            this.hostNickname = name
            this.hostAvatar = avatar
            notifyDataSetChanged()
        }
    }
}
