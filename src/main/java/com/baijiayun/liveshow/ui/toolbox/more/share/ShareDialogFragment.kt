/*
 * Shows the share platforms in a bottom dialog as a horizontally paged list. onViewCreated builds
 * the adapter, picks a page layout manager for pad or phone, and links a PageScrollHelper and
 * PageIndicator to the RecyclerView. It then fills the adapter from the global share listener's
 * sharePlatforms. Tapping an item records its position and calls that listener's onShareClicked
 * with the platform type. The disposable container is made per view and disposed in onDestroyView.
 */
package com.baijiayun.liveshow.ui.toolbox.more.share

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.view.HorizontalPageLayoutManager
import com.baijiayun.liveshow.ui.view.PageIndicator
import com.baijiayun.liveshow.ui.view.PageScrollHelper
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.listeners.share.LPShareModel

import io.reactivex.disposables.CompositeDisposable

/**
 * function:分享dialog
 */
class ShareDialogFragment : BaseDialogFragment() {


    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_share
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        contentBackgroundColor(
            ContextCompat.getColor(
                contextReference,
                R.color.live_half_transparent
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed here and created again in onViewCreated, so each view lifetime gets a fresh
        // container.
        RxUtils.dispose(disposables)
    }

    private var disposables: CompositeDisposable? = null

    /**
     * Stays -1 until an item is tapped, then holds that item's adapter position.
     */
    private var selectedPosition = -1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables = CompositeDisposable()
        // A new adapter on each view creation, so it belongs to the current RecyclerView.
        shareAdapter = ShareAdapter()
        // Pads and phones get different HorizontalPageLayoutManager arguments.
        if (DisplayUtils.isPad(contextReference)) {
            this.view!!.findViewById<RecyclerView>(R.id.recyclerView)
                .layoutManager = HorizontalPageLayoutManager(1, 8)
        } else {
            this.view!!.findViewById<RecyclerView>(R.id.recyclerView)
                .layoutManager = HorizontalPageLayoutManager(1, 4)
        }
        val pageScrollHelper = PageScrollHelper()
        this.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = shareAdapter
        // The same PageScrollHelper is passed to the indicator, so paging and the indicator work
        // from one helper.
        pageScrollHelper.setUpRecycleView(this.view!!.findViewById<RecyclerView>(R.id.recyclerView))
        this.view!!.findViewById<PageIndicator>(R.id.recyclerViewIndicator)
            .attachToRecyclerView(this.view!!.findViewById<RecyclerView>(R.id.recyclerView), pageScrollHelper)

        // The indicator's observer is registered before setDatas, so it is notified of the first
        // fill as well as later ones.
        shareAdapter?.registerAdapterDataObserver(this.view!!.findViewById<PageIndicator>(R.id.recyclerViewIndicator).adapterDataObserver)
        // With no share listener registered, the adapter keeps its empty list and the dialog shows
        // no items.
        CallbackManager.getInstance().shareListener?.run {
            shareAdapter?.setDatas(sharePlatforms)
        }
    }

    private var clickListener: DialogInterface.OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clickListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        clickListener = listener
    }

    /**
     * Fixed 251dp height at full width, anchored to the bottom-end corner.
     */
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        // 初始化展示的布局高度
        windowParams.height = 251.dp
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM or Gravity.END
        windowParams.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
    }

    private var shareAdapter: ShareAdapter? = null

    inner class ShareAdapter : RecyclerView.Adapter<ShareViewHolder>() {

        /**
         * Starts empty, so getItemCount is 0 until setDatas is called.
         */
        private var items: List<LPShareModel> = ArrayList()

        /**
         * The lint check is suppressed because the click handler captures the bound position;
         * setDatas rebinds every item through notifyDataSetChanged.
         */
        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(viewHolder: ShareViewHolder, position: Int) {
            val model = items[position]
            viewHolder.ivPicture.setImageResource(model.shareIconRes)
            // Text size, text and compound drawables are set on every bind because recycled views
            // may still carry another item's state.
            viewHolder.tvShareChannel.textSize = 14f
            viewHolder.tvShareChannel.text = model.shareIconText
            viewHolder.tvShareChannel.setCompoundDrawables(null, null, null, null)
            viewHolder.itemView.setOnClickListener {
                selectedPosition = position
                // Passes the fragment's current context, which is null once the fragment is
                // detached.
                CallbackManager.getInstance().shareListener?.onShareClicked(
                    this@ShareDialogFragment.context,
                    model.shareType
                )
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
            return ShareViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.bjy_show_item_share_dialog,
                    parent,
                    false
                )
            )
        }

        fun setDatas(items: List<LPShareModel>) {
            this.items = items
            // Keeps the caller's list object and redraws all items, which also notifies the
            // indicator's observer.
            notifyDataSetChanged()
        }
    }

    class ShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPicture: ImageView
        val tvShareChannel: TextView

        init {
            // Looked up as AppCompatImageView but stored as a plain ImageView.
            ivPicture = itemView.findViewById<AppCompatImageView>(R.id.ivPicture)
            tvShareChannel = itemView.findViewById(R.id.tvShareChannel)
        }
    }
}
