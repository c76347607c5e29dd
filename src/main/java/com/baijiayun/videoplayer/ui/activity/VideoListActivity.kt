/*
 * Shows a vertically paged list of videos and plays only the page snapped into view, moving one
 * shared BJYVideoView into that page's container. The starting list and position come from the
 * intent as JSON. Later list changes arrive through CallbackManager's video-list callback, which
 * replaces the list and forces playback on the snapped page. Each time scrolling settles, play()
 * stops the old video, sets up the snapped one from a cached VideoItem or else from id and token,
 * and preloads one neighbour's info into that cache. Subscriptions and the player view are
 * released in onDestroy.
 */
package com.baijiayun.videoplayer.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.bjyutils.kt.immersiveStatusBar
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.playback.dataloader.PlayerDataLoader
import com.baijiayun.playback.util.PBJsonUtils
import com.baijiayun.videoplayer.bean.VideoItem
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.bean.VideoInfoModel
import com.baijiayun.videoplayer.ui.databinding.BjyPbActivityVideoListBinding
import com.baijiayun.videoplayer.ui.listener.CallbackManager
import com.baijiayun.videoplayer.ui.videoplayer.adapter.VideoAdapter
import com.baijiayun.videoplayer.ui.videoplayer.adapter.VideoViewHolder
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoListActivity : BaseActivity() {
    /**
     * Non-null only between onCreate and onDestroy; reading binding outside that window throws.
     */
    private var _binding: BjyPbActivityVideoListBinding? = null
    private val binding: BjyPbActivityVideoListBinding
        get() = _binding!!
    private var disposableOfLoadVideoInfo: Disposable? = null

    /**
     * Adapter index of the page now playing; -1 means none, so the next play() sets up a video
     * even without force.
     */
    private var currentPosition: Int = -1
    /**
     * True when the last scroll moved toward earlier items (dy < 0); play() uses it to choose
     * which neighbour to preload.
     */
    private var isDownScroll: Boolean = false
    private var videoInfoModelList: ArrayList<VideoInfoModel> = arrayListOf()
    /**
     * Loaded video info keyed by videoId as text; the player's load stream and preloadNextItem
     * write it, and play() reads it.
     */
    private var videoItemMap: HashMap<String, VideoItem> = hashMapOf()

    private val adapter: VideoAdapter by lazy { VideoAdapter() }
    /**
     * One player view is reused for every page; play() detaches it and re-adds it to whichever
     * holder is snapped.
     */
    private val videoView: BJYVideoView by lazy {
        BJYVideoView(this).apply {
            setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)
            setRenderType(0)
        }
    }
    /**
     * Makes the list stop on single pages; findSnapView on it names the page that play() acts on.
     */
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    private var loadVideoInfoDisposable: Disposable? = null

    override fun getScreenOrientationAllow(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BJYPlayerSDK.isVideoList = true
        _binding = BjyPbActivityVideoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        immersiveStatusBar(window)
        initData()
        initView()
    }

    private fun initView() {
        // Binds the shared view to the activity's player, then passes videoPlayerConfig to it in a
        // custom event bundle.
        videoView.initPlayer(bjyVideoPlayer)
        val bundle = BundlePool.obtain()
        bundle.putSerializable("videoConfig", videoPlayerConfig)
        videoView.sendCustomEvent(-80049, bundle)
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Caches each VideoItem the player loads, on the main thread, so a revisited page can be
        // set up from the item.
        disposableOfLoadVideoInfo = bjyVideoPlayer.loadVideoInfoObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                videoItemMap[it.videoId.toString()] = it
            }
        // Posted so the snapped page is looked up after layout; its cover is hidden once the first
        // frame renders.
        bjyVideoPlayer.addOnFirstFrameListener {
            binding.recyclerView.post {
                snapHelper.findSnapView(layoutManager)?.let { snapView ->
                    val viewHolder = binding.recyclerView.getChildViewHolder(snapView) as VideoViewHolder
                    viewHolder.setCoverVisibility(View.GONE)
                }
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback switches only when scrolling comes to rest, not on each intermediate
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    play()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isDownScroll = dy < 0
            }
        })
        videoView.setComponentEventListener { eventCode, _ ->
            if (eventCode == -80007) {
                finish()
            }
        }
        // Jumps to the position from the intent and forces play once the list has laid out that
        // page.
        if (currentPosition != -1) {
            binding.recyclerView.scrollToPosition(currentPosition)
            binding.recyclerView.post { play(true) }
        }
        adapter.setNewData(videoInfoModelList)
        // Refresh and load-more only forward to the host's listener and close their indicators at
        // once; new data comes later through onDataChange.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.setNoMoreData(false)
            CallbackManager.getInstance().onVideoListRefreshListener?.let {
                it.onRefresh()
            }
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            CallbackManager.getInstance().onVideoListRefreshListener?.let {
                it.onLoadMore()
            }
            binding.refreshLayout.finishLoadMore()
        }
        CallbackManager.getInstance().setOnVideoListCallback(object : CallbackManager.OnVideoListCallback {
            override fun onDataChange(videoInfoModelList: MutableList<VideoInfoModel>) {
                // Updates that arrive while the activity is finishing or destroyed are dropped,
                // because the binding may already be cleared.
                if (!isDestroyed && !isFinishing) {
                    this@VideoListActivity.videoInfoModelList.clear()
                    this@VideoListActivity.videoInfoModelList.addAll(videoInfoModelList)
                    adapter.setNewData(this@VideoListActivity.videoInfoModelList)
                    // Resetting to -1, together with force, makes the snapped page start even if
                    // its index matches the old one.
                    currentPosition = -1
                    binding.recyclerView.post { play(true) }
                }
            }

            override fun onLoadNoMoreData() {
                if (!isDestroyed && !isFinishing) {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        })
    }

    /**
     * Both subscriptions are disposed and the player view released before the binding is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxUtils.dispose(disposableOfLoadVideoInfo)
        RxUtils.dispose(loadVideoInfoDisposable)
        videoView.onDestroy()
        _binding = null
    }

    /**
     * force replays the snapped page even when its index equals currentPosition; without it,
     * settling on the same page does nothing. With no snapped page, nothing happens.
     */
    private fun play(force: Boolean = false) {
        val snapView = snapHelper.findSnapView(layoutManager)
        if (snapView != null) {
            val position = binding.recyclerView.getChildAdapterPosition(snapView)
            if (force || currentPosition != position) {
                currentPosition = position
                // The old video is stopped and the shared view reset before the new source is set
                // up, so two sources never overlap in one view.
                if (bjyVideoPlayer.isPlaying) {
                    bjyVideoPlayer.stop()
                }
                videoView.reset()
                val videoInfoModel = videoInfoModelList[position]
                val videoItem = videoItemMap[videoInfoModel.videoId.toString()]
                // With no cached entry, setup falls back to id and token; a cached item is handed
                // over directly.
                if (videoItem == null) {
                    videoView.setupOnlineVideoWithId(videoInfoModel.videoId, videoInfoModel.token)
                } else {
                    videoView.setupOnlineVideoWithVideoItem(videoItem)
                }
                // The view may still sit in the previous page's container, so it is detached
                // before being added full-size to the snapped holder.
                videoView.removeViewFromParent()
                val viewHolder = binding.recyclerView.getChildViewHolder(snapView) as VideoViewHolder
                viewHolder.videoContainer.addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                // 预加载相邻视频信息
                if (videoInfoModelList.size > 1) {
                    if (currentPosition == 0 || currentPosition == videoInfoModelList.size - 1) {
                        preloadNextItem(videoInfoModelList[1])
                    } else {
                        // Preloads in the scroll direction: at position 3 after a dy < 0 scroll,
                        // index 2 is fetched; otherwise index 4.
                        if (!isDownScroll) {
                            preloadNextItem(videoInfoModelList[currentPosition + 1])
                        } else {
                            preloadNextItem(videoInfoModelList[currentPosition - 1])
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches info only for ids not yet cached, and stores the result under the same key that
     * play() reads.
     */
    private fun preloadNextItem(nextInfo: VideoInfoModel) {
        if (videoItemMap[nextInfo.videoId.toString()] == null) {
            loadVideoInfoDisposable = PlayerDataLoader.getInstance(this)
                .getLoadVideoInfoObservable(nextInfo.videoId, nextInfo.token, "", true)
                .subscribe({
                    videoItemMap[it.videoId.toString()] = it
                }, {
                    // A failed preload is ignored; play() falls back to loading by id and token.
                })
        }
    }

    /**
     * 初始化视频相关参数
     */
    private fun initData() {
        // Defaults to 0 when the extra is absent, so initView starts at the first page.
        currentPosition = intent.getIntExtra("pb_room_video_position",0)
        val videoListStr = intent.getStringExtra("pb_room_video_model_list")
        val token = object : TypeToken<List<VideoInfoModel>>() {}.type
        // The extra must hold a JSON array of VideoInfoModel; Gson builds an ArrayList for a List
        // type, which the cast relies on.
        videoInfoModelList = (PBJsonUtils.gson.fromJson(videoListStr, token) as ArrayList<VideoInfoModel>)
    }

    override fun supportWifiAnim(): Boolean = false
}
