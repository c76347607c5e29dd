/*
 * Runs a course playback screen: it loads the course detail through the view model, flattens the
 * syllabus into a three-level expandable list, and plays the chosen lesson in an embedded player.
 * A lesson plays from a finished local download when one exists, and otherwise online with a token
 * fetched per video. Tapping a row either switches the current video, opens documents, or enters a
 * live or playback room. Watched time is added up in the view model's playStartTimeStamp and
 * realScanTime by player status changes and lifecycle callbacks, and is saved with the last played
 * video when playback pauses, completes or switches, or the screen is left. Orientation and the
 * info panel height follow view model LiveData observed in startObserve.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.constant.TaskStatus
import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.network.alilog.AliYunLogHelper
import com.baijiayun.liveshow.ui.LiveShowSDKWithUI
import com.baijiayun.liveuiee.LiveEESDKWithUI
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.PBRoomUI
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener
import com.baijiayun.videoplayer.ui.utils.PiPHelper
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.exception.NetException
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.intentOf
import com.drake.serialize.intent.openActivity
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.ColorSpan
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.libbase.utils.DeviceUtils
import com.solrebex.libbase.utils.NetworkUtils
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.model.CommonAssociationItemModel
import com.solrebex.libcommonres.widget.CommonCourseDetailTagItemView
import com.solrebex.libdb.db.AppDataBase
import com.solrebex.libdb.model.LastPlayVideoInfoModel
import com.solrebex.libdb.model.VideoDownloadModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyActivityCoursePlayV2Binding
import com.solrebex.modulestudy.databinding.StudyItemCoursePlayFirstLevelBinding
import com.solrebex.modulestudy.databinding.StudyItemCoursePlaySecondLevelBinding
import com.solrebex.modulestudy.databinding.StudyItemCoursePlayThirdLevelBinding
import com.solrebex.modulestudy.model.CoursePlayFirstModel
import com.solrebex.modulestudy.model.CoursePlayModel
import com.solrebex.modulestudy.model.CoursePlaySecondModel
import com.solrebex.modulestudy.model.CoursePlayThirdModel
import com.solrebex.modulestudy.service.BjyVideoDownloadService
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import com.drake.statusbar.darkMode
import statusbar.exitImmersive
import statusbar.fullScreen
import com.drake.statusbar.immersive
import statusbar.navigationBar
import com.drake.statusbar.statusBarColorRes
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reached through the router path study/coursePlay; the bundle-backed fields below read the
 * launching intent's extras, which the related-course click fills as courseId, beginTime, endTime
 * and inPackCourse.
 */
@AndroidEntryPoint
@RouterAnno(hostAndPath = "study/coursePlay")
class CoursePlayActivity : Hilt_CoursePlayActivity<StudyActivityCoursePlayV2Binding>(R.layout.study_activity_course_play_v2) {
    private val viewModel by viewModels<CoursePlayViewModel>()
    /**
     * Empty by default; initData copies it into viewModel.currentCourseId, and the last-played and
     * download code reads it from there.
     */
    private val courseId: String by bundle("")
    /**
     * Mutable because reqCoursePlayData fills beginTime and endTime from the server when either
     * extra is empty; when both are passed in they overwrite the server's values instead. endTime
     * also feeds the expiry check and every token request.
     */
    private var beginTime: String by bundle("")
    private var endTime: String by bundle("")
    var inPackCourse: Boolean by bundle(false)
    /**
     * When true and the chosen video has no finished download, playVideo asks for confirmation
     * before streaming.
     */
    val sourceActIsDownloadAct: Boolean by bundle(false)

    /**
     * Created on first use, so applicationContext is ready. Files go under the app's external
     * files dir, or the internal files dir when that is null. loadDownloadInfo restores saved task
     * state, so getTaskByVideoId and getTaskByRoom also see downloads from earlier sessions.
     */
    private val downloadManager: DownloadManager by lazy {
        val downloadManager = DownloadManager.getInstance(applicationContext)
        val rootFile = getExternalFilesDir(null) ?: filesDir
        val targetFolder = "${rootFile.absolutePath}/bjyVideo"
        // 设置下载目录
        downloadManager.targetFolder = targetFolder
        // 加载断点
        downloadManager.loadDownloadInfo()
        downloadManager
    }

    /**
     * Built lazily on first touch in initView and bound to the activity lifecycle. It resumes from
     * the break point, does not loop and does not keep audio in the background. The definition
     * list runs from 1080P down to audio only, in order of preference.
     */
    private val bjyVideoPlayer: IBJYVideoPlayer by lazy {
        VideoPlayerFactory.Builder()
            .setSupportBackgroundAudio(false)
            .setSupportLooping(false)
            .setSupportBreakPointPlay(true)
            .setContext(this)
            .setPreferredDefinitions(
                listOf(
                    VideoDefinition._1080P,
                    VideoDefinition._720P,
                    VideoDefinition.SHD,
                    VideoDefinition.HD,
                    VideoDefinition.SD,
                    VideoDefinition.Audio
                )
            )
            .setLifecycle(lifecycle)
            .build()
    }

    /**
     * Receives custom events from the player view by code; codes not listed are ignored. The back
     * branch mirrors the back-press callback, so the on-screen back button and the system back
     * behave the same.
     */
    val componentEventListener: IComponentEventListener by lazy {
        IComponentEventListener { eventCode, bundle ->
            when (eventCode) {
                // 画中画
                -80048 ->
                    if (bundle.getBoolean("bool_data")) {
                        // One PiPHelper is created and registered as a lifecycle observer on the
                        // first request, then reused for later shows and dismissals.
                        if (pipHelper == null) {
                            // 创建画中画助手
                            pipHelper = PiPHelper(this@CoursePlayActivity, bjyVideoPlayer)
                            lifecycle.addObserver(pipHelper!!)
                        }
                        pipHelper?.show(binding.studyBjyVideoView)
                    } else {
                        pipHelper?.dismiss()
                    }

                // 返回：横屏时先退出横屏
                -80007 ->
                    if (viewModel.isLandscape.value == true) {
                        viewModel.isLandscape.value = false
                    } else {
                        // finish runs only after saveSchedule returns in the lifecycle scope, so
                        // progress is sent first; saveSchedule swallows NetException, so a failed
                        // save still leads to finish.
                        scopeLife {
                            saveSchedule()
                            finish()
                        }
                    }

                // 切换横竖屏
                -80006 ->
                    viewModel.isLandscape.value = viewModel.isLandscape.value?.not() ?: true
            }
        }
    }

    /**
     * Stays null until picture-in-picture is first requested; onDestroy clears it.
     */
    var pipHelper: PiPHelper? = null

    /**
     * The id is set before the request starts because later steps of the load read
     * viewModel.currentCourseId rather than the bundle field.
     */
    override fun initData() {
        viewModel.currentCourseId = courseId
        reqCoursePlayData()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.viewModel = viewModel
        statusBarColorRes(com.solrebex.libcommonres.R.color.common_black)
        darkMode(false)

        //点击事件
        binding.studyHeaderBar.setBackClickMethod {
            onBackPressedDispatcher.onBackPressed()
            true
        }
        // In landscape, back only returns to portrait; otherwise the current progress is saved
        // before the screen closes.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.isLandscape.value == true) {
                viewModel.isLandscape.value = false
            } else {
                scopeLife {
                    saveSchedule()
                    finish()
                }
            }
        }

        // Only flips the flag; the showOtherView observer in startObserve runs the height
        // animation.
        binding.studyViewCoursePlay.throttleClick {
            viewModel.showOtherView.value = viewModel.showOtherView.value?.not()
        }

        binding.studyBjyVideoView.initPlayer(bjyVideoPlayer)
        binding.studyBjyVideoView.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)
        binding.studyBjyVideoView.setComponentEventListener(componentEventListener)
        // Starts the player view with the landscape flag false, matching the portrait layout; the
        // isLandscape observer sends the same event with every later value.
        binding.studyBjyVideoView.sendCustomEvent(-80006, BundlePool.obtain(false))

        // Measure specs for the title of collapsed rows: width at most screen width minus 40dp, so
        // long names wrap, and height unspecified, so measuredHeight is the full wrapped height.
        // At density 3 on a 1080px screen the limit is 1080 - 120 = 960px.
        val firstLevelWidth = resources.displayMetrics.widthPixels - 40.dpToPx()
        val firstLevelWidthSpec = View.MeasureSpec.makeMeasureSpec(firstLevelWidth, View.MeasureSpec.AT_MOST)
        val firstLevelHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // Three nested adapters: each first-level row holds a list that mixes second-level groups
        // and direct third-level items, and each group holds third-level items. Click handlers are
        // repeated in each nested adapter because an adapter dispatches clicks only for the items
        // it owns.
        binding.studyRvCoursePlay.linear().setup {
            addType<CoursePlayFirstModel>(R.layout.study_item_course_play_first_level)
            onCreate {
                val binding = getBinding<StudyItemCoursePlayFirstLevelBinding>()
                binding.courseList.linear().setup {
                    addType<CoursePlaySecondModel>(R.layout.study_item_course_play_second_level)
                    addType<CoursePlayThirdModel>(R.layout.study_item_course_play_third_level)
                    onCreate {
                        val binding = getBinding<ViewBinding>()
                        if (binding is StudyItemCoursePlaySecondLevelBinding) {
                            binding.recyclerView.linear().setup {
                                addType<CoursePlayThirdModel>(R.layout.study_item_course_play_third_level)
                                onBind {
                                    val binding = getBinding<StudyItemCoursePlayThirdLevelBinding>()
                                    val model = getModel<CoursePlayThirdModel>()
                                    binding.iconImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                        // For video rows (type "3") the icon's bottom constraint
                                        // is cleared (-1 is ConstraintLayout's UNSET); for other
                                        // types it is pinned to the parent's bottom (0 is
                                        // PARENT_ID).
                                        bottomToBottom = if (model.m.type == "3") -1 else 0
                                    }
                                    // 记录单个条目高度，用于滚动到上次播放的位置
                                    if (listItemHeight == -1) {
                                        binding.root.doOnLayout {
                                            if (listItemHeight == -1) {
                                                listItemHeight = binding.root.height
                                            }
                                        }
                                    }
                                }
                                onClick(R.id.study_sl_item_course_play_third_level_download_doc) {
                                    val model = getModel<CoursePlayThirdModel>()
                                    // Document rows (type "4") keep the document in name and url;
                                    // other types keep an attached document in docName and docUrl.
                                    val descStr = if (model.m.type != "4") model.m.docName else model.m.name
                                    openDocument(
                                        descStr,
                                        if (model.m.type != "4") model.m.docUrl else model.m.url
                                    )
                                }
                                onClick(R.id.study_sl_item_course_play_third_level_download_video) {
                                    // scopeDialog shows a loading dialog while downloadVideo
                                    // fetches the course data and tokens; the row is rebound
                                    // afterwards so it can show the new downloaded flag.
                                    scopeDialog {
                                        downloadVideo(getModel())
                                        notifyItemChanged(modelPosition)
                                    }
                                }

                                onClick(R.id.study_sl_root) {
                                    onThirdModelClick(getModel())
                                }
                            }
                        }
                    }
                    onBind {
                        val binding = getBinding<ViewBinding>()
                        if (binding is StudyItemCoursePlaySecondLevelBinding) {
                            val model = getModel<CoursePlaySecondModel>()
                            binding.nameText.text = model.m.name
                            binding.recyclerView.models = model.child
                            // Expanded: the nested list is shown, the arrow points up and the
                            // container wraps its content (-2 is WRAP_CONTENT).
                            if (model.open) {
                                binding.recyclerView.show()
                                binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.mipmap.study_icon_course_play_second_level_arrow_up,
                                    0
                                )
                                binding.containerFrame.updateLayoutParams<ViewGroup.LayoutParams> {
                                    height = -2
                                }
                            } else {
                                binding.recyclerView.hide()
                                binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.mipmap.study_icon_course_play_second_level_arrow_down,
                                    0
                                )
                                // Collapsed: the container height is fixed to the measured title
                                // plus 10dp, so only the title shows. A title measuring 48px at
                                // density 3 gives 48 + 30 = 78px.
                                binding.nameText.measure(firstLevelWidthSpec, firstLevelHeightSpec)
                                binding.containerFrame.updateLayoutParams<ViewGroup.LayoutParams> {
                                    height = binding.nameText.measuredHeight + 10.dpToPx()
                                }
                            }
                        } else if (binding is StudyItemCoursePlayThirdLevelBinding) {
                            val model = getModel<CoursePlayThirdModel>()
                            binding.iconImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                bottomToBottom = if (model.m.type == "3") -1 else 0
                            }
                        }
                    }
                    // Only this row is rebound, so a group's open state survives as long as its
                    // model object does.
                    onClick(R.id.study_sl_second_level_root) {
                        val model = getModel<CoursePlaySecondModel>()
                        model.open = !model.open
                        notifyItemChanged(modelPosition)
                    }
                    onClick(R.id.study_sl_item_course_play_third_level_download_doc) {
                        val model = getModel<CoursePlayThirdModel>()
                        val descStr = if (model.m.type != "4") model.m.docName else model.m.name
                        openDocument(descStr, if (model.m.type != "4") model.m.docUrl else model.m.url)
                    }
                    onClick(R.id.study_sl_item_course_play_third_level_download_video) {
                        scopeDialog {
                            downloadVideo(getModel())
                            notifyItemChanged(modelPosition)
                        }
                    }

                    onClick(R.id.study_sl_root) {
                        onThirdModelClick(getModel())
                    }
                }
            }
            // First-level rows use the same expand and collapse scheme as groups, with rootLayout
            // as the container.
            onBind {
                val binding = getBinding<StudyItemCoursePlayFirstLevelBinding>()
                val model = getModel<CoursePlayFirstModel>()
                binding.nameText.text = model.name
                binding.courseList.models = model.child
                if (model.open) {
                    binding.courseList.show()
                    binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.study_icon_course_play_second_level_arrow_up,
                        0
                    )
                    binding.rootLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = -2
                    }
                } else {
                    binding.courseList.hide()
                    binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.study_icon_course_play_second_level_arrow_down,
                        0
                    )
                    binding.nameText.measure(firstLevelWidthSpec, firstLevelHeightSpec)
                    binding.rootLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = binding.nameText.measuredHeight + 10.dpToPx()
                    }
                }
            }
            onClick(R.id.study_sl_first_level_root) {
                val model = getModel<CoursePlayFirstModel>()
                model.open = !model.open
                notifyItemChanged(modelPosition)
            }
        }

        //相关推荐
        binding.studyRvCoursePlayGroup.linear().setup {
            addType<CommonAssociationItemModel>(R.layout.study_item_course_association)
            onClick(R.id.study_sl_root_association) {
                val model = getModel<CommonAssociationItemModel>()
                openActivity<CoursePlayActivity>(
                    "courseId" to model.id,
                    "beginTime" to model.beginTime,
                    "endTime" to model.endTime,
                    "inPackCourse" to true
                )
            }
        }

        // The course data is requested again to get the teacher QR code; inside scopeNetLife a
        // failed request ends the block before the dialog is shown.
        binding.studyCoursePlayAddTeacher.throttleClick {
            scopeNetLife {
                AddTeacherDialog(viewModel.reqCoursePlayData().info.teacherHeaderQrcode).show(this@CoursePlayActivity)
            }
        }
    }

    /**
     * The player view is released after super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        pipHelper = null
        binding.studyBjyVideoView.onDestroy()
    }

    /**
     * Closes the open watch interval when the screen leaves the foreground. With a start stamp of
     * 10000 and now at 70000, 60000 ms are added. The stamp is reset to 0, so a later pause status
     * does not count the same time again.
     */
    override fun onPause() {
        super.onPause()
        val playStartTimeStamp = viewModel.playStartTimeStamp ?: 0L
        if (playStartTimeStamp > 0) {
            val nowTime = System.currentTimeMillis()
            viewModel.realScanTime = (viewModel.realScanTime ?: 0L) + (nowTime - playStartTimeStamp)
            viewModel.playStartTimeStamp = 0L
        }
    }

    /**
     * A new interval starts only when the player is still playing; otherwise the STARTED status
     * opens one later.
     */
    override fun onResume() {
        super.onResume()
        if (bjyVideoPlayer.playerStatus == PlayerStatus.STATE_STARTED) {
            viewModel.playStartTimeStamp = System.currentTimeMillis()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun startObserve() {
        super.startObserve()
        //当前选中视频
        viewModel.currentPlayingVideoItemModel.observe(this) {
            if (it != null) {
                if (isCourseExpired) {
                    toast("课程过期")
                } else {
                    playVideo(it.m.url, it.m.old)
                    viewModel.playingStartTime = System.currentTimeMillis()
                }
            }
        }
        //是否横屏
        viewModel.isLandscape.observe(this) {
            if (it != null) {
                if (it) {
                    immersive()
                    if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    binding.studyFlVideoViewRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                        height = -1
                    }
                } else {
                    exitImmersive(true)
                    requestedOrientation =
                        if (DeviceUtils.isTablet()) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    binding.studyFlVideoViewRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                        height = 250.dpToPx()
                    }
                }
                fullScreen(it)
                navigationBar(!it)
                binding.studyBjyVideoView.sendCustomEvent(-80006, BundlePool.obtain(it))
            }
        }
        // STARTED opens a watch interval and overwrites any earlier stamp. PAUSED and
        // PLAYBACK_COMPLETED close the interval the same way as onPause, then save the progress
        // and the last played video id.
        bjyVideoPlayer.addOnPlayerStatusChangeListener { status ->
            when (status) {
                PlayerStatus.STATE_STARTED -> {
                    viewModel.playStartTimeStamp = System.currentTimeMillis()
                }

                PlayerStatus.STATE_PAUSED -> {
                    val playStartTimeStamp = viewModel.playStartTimeStamp ?: 0L
                    if (playStartTimeStamp > 0) {
                        val nowTime = System.currentTimeMillis()
                        viewModel.realScanTime = (viewModel.realScanTime ?: 0L) + (nowTime - playStartTimeStamp)
                        viewModel.playStartTimeStamp = 0L
                    }
                    scopeNetLife {
                        saveSchedule()
                        saveLastPlayVideoId()
                    }
                }

                PlayerStatus.STATE_PLAYBACK_COMPLETED -> {
                    val playStartTimeStamp = viewModel.playStartTimeStamp ?: 0L
                    if (playStartTimeStamp > 0) {
                        val nowTime = System.currentTimeMillis()
                        viewModel.realScanTime = (viewModel.realScanTime ?: 0L) + (nowTime - playStartTimeStamp)
                        viewModel.playStartTimeStamp = 0L
                    }
                    scopeNetLife {
                        saveSchedule()
                        saveLastPlayVideoId()
                    }
                }

                else -> {}
            }
        }
        // Keeps the latest playing position and duration reported by the player in the view model.
        bjyVideoPlayer.addOnPlayingTimeChangeListener { current, duration ->
            viewModel.currentPosition = current
            viewModel.totalPosition = duration
        }
        // Over 150 ms, animates between 44dp and 244dp. The same value sets the video root's
        // height and the info panel's top margin, so the panel stays just below the video.
        viewModel.showOtherView.observe(this) {
            val va = if (it) {
                ValueAnimator.ofInt(44.dpToPx(), 244.dpToPx())
            } else {
                ValueAnimator.ofInt(244.dpToPx(), 44.dpToPx())
            }
            va.addUpdateListener {
                binding.studyFlVideoViewRoot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = it.animatedValue as Int
                }
                binding.studyClInfoRoot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = it.animatedValue as Int
                }
            }
            va.duration = 150
            va.start()
        }
    }

    /**
     * -1 means no third-level row has been measured yet.
     */
    internal var listItemHeight: Int = -1

    /**
     * Names and urls are comma lists of matching order; several urls open a picker of name and url
     * pairs, a single url opens the web viewer directly.
     */
    fun openDocument(name: String, url: String) {
        // zip pairs names with urls by position and stops at the shorter list, so "a,b" with
        // "u1,u2,u3" gives two pairs. The branch depends only on whether url has a comma.
        val list = name.split(",").zip(url.split(","))
        if (url.contains(",")) {
            DocumentListDialog(this@CoursePlayActivity, list).show()
        } else {
            Router.with(this)
                .hostAndPath("web/documentWeb")
                .putString("documentName", name)
                .putString("documentUrl", url)
                .forward()
        }
    }

    /**
     * Dispatches by item type: "3" switches the video, "4" opens its document, and "5" enters a
     * live room for status "0" or "1" or a playback room for status "3". Other types and statuses
     * do nothing.
     */
    @SuppressLint("MissingPermission")
    fun onThirdModelClick(model: CoursePlayThirdModel) {
        when (model.m.type) {
            "3" -> {
                // Blocks switching on a 2G to 5G mobile connection unless the app setting allows
                // mobile playback; Wi-Fi and other network types pass.
                if (!AppConfig.allowMobileNetworkPlay && arrayOf(
                        NetworkUtils.NetworkType.NETWORK_2G,
                        NetworkUtils.NetworkType.NETWORK_3G,
                        NetworkUtils.NetworkType.NETWORK_4G,
                        NetworkUtils.NetworkType.NETWORK_5G
                    )
                        .contains(NetworkUtils.getNetworkType())
                ) {
                    toast("请在设置页面开启允许移动网络观看视频")
                    return
                }
                scopeNetLife {
                    playThirdModel(model)
                }
            }

            "4" -> {
                openDocument(model.m.name, model.m.url)
            }

            "5" -> {
                when (model.m.status) {
                    "0", "1" -> {
                        //直播中
                        jumpLivingRoomActivity(model.m.roomString, endTime)
                    }

                    "3" -> {
                        //回看
                        jumpPlayBackActivity(model.m.roomString, endTime)
                    }
                }
            }
        }
    }

    /**
     * When a video is already current, its open interval is closed and its progress saved before
     * the item is replaced, so the save still refers to the old video. A NetException is swallowed
     * so the switch goes ahead. The counters are then zeroed, and setting the LiveData makes the
     * observer start playback.
     */
    private suspend fun playThirdModel(model: CoursePlayThirdModel) {
        if (viewModel.currentPlayingVideoItemModel.value != null) {
            try {
                val playStartTimeStamp = viewModel.playStartTimeStamp ?: 0L
                if (playStartTimeStamp > 0) {
                    val nowTime = System.currentTimeMillis()
                    viewModel.realScanTime = (viewModel.realScanTime ?: 0L) + (nowTime - playStartTimeStamp)
                    viewModel.playStartTimeStamp = 0L
                }
                saveSchedule()
            } catch (e: NetException) {
                // 进度保存失败不影响切换视频
            }
        }
        viewModel.realScanTime = 0L
        viewModel.playStartTimeStamp = 0L
        viewModel.currentPlayingVideoItemModel.value = model
    }

    /**
     * Requests an entry signature, then picks the room UI: sell empty or "0" uses the standard UI
     * when appTemplate is "1" and the EE UI otherwise, and any other sell value uses the show UI.
     * roomId must be numeric, because toLong throws on anything else.
     */
    fun jumpLivingRoomActivity(roomId: String, courseExpiredValue: String) {
        scopeDialog {
            val model = viewModel.reqLivingRoomSign(roomId, courseExpiredValue)
            val liveModel = LPSignEnterRoomModel(
                roomId.toLong(),
                model.userName,
                model.userNumber,
                model.userAvatar,
                0,
                LPConstants.LPUserType.Student,
                model.sign
            )

            if (model.sell.isEmpty() || model.sell == "0") {
                if (model.appTemplate == "1") {
                    LiveSDKWithUI.enterRoom(
                        this@CoursePlayActivity,
                        liveModel
                    )
                } else {
                    LiveEESDKWithUI.enterRoom(
                        this@CoursePlayActivity,
                        liveModel
                    )
                }
            } else {
                LiveShowSDKWithUI.enterRoom(
                    this@CoursePlayActivity,
                    liveModel
                )
            }
        }
    }

    /**
     * A playback room whose download has finished opens from local files with no network request;
     * otherwise a playback token is fetched with the course end time and the room is entered
     * online.
     */
    fun jumpPlayBackActivity(roomId: String, courseExpiredValue: String) {
        scopeDialog {
            val taskByRoom = downloadManager.getTaskByRoom(roomId.toLong(), 0L)
            if (taskByRoom != null && taskByRoom.taskStatus == TaskStatus.Finish) {
                //有缓存就直接加载
                PBRoomUI.enterLocalPBRoom(
                    this@CoursePlayActivity,
                    taskByRoom.videoDownloadInfo,
                    taskByRoom.signalDownloadInfo
                )
            } else {
                val model = viewModel.reqLivingPlayBackToken(roomId, courseExpiredValue)
                PBRoomUI.enterPBRoom(this@CoursePlayActivity, roomId, model.data?.token, "-1", null, null)
            }
        }
    }

    /**
     * CUSTOM_DOMAIN is a static field, so it is set again on every call, and videos flagged old
     * ("1") and new ones each play with their own domain. A finished download is preferred; an
     * unfinished or missing one streams, after a confirmation when opened from the download
     * screen. The header and cover are hidden once on first playback.
     */
    fun playVideo(videoId: String, old: String) {
        // 新旧视频使用不同的点播域名
        val customDomain = if (old == "1") "YOUR_BJY_CUSTOM_DOMAIN_OLD" else "YOUR_BJY_CUSTOM_DOMAIN"
        BJYPlayerSDK.CUSTOM_DOMAIN = customDomain
        AliYunLogHelper.getInstance().setCustomDomain(customDomain)
        val taskByVideoId = downloadManager.getTaskByVideoId(videoId.toLong())
        if (taskByVideoId != null && taskByVideoId.taskStatus == TaskStatus.Finish) {
            bjyVideoPlayer.setupLocalVideoWithDownloadModel(taskByVideoId.videoDownloadInfo)
        } else if (sourceActIsDownloadAct) {
            MessageDialog.build().setTitle("提醒").setMessage("该课程未缓存,会消耗流量")
                .setOkButton("知道了") { _, _ ->
                    scopeNetLife {
                        playOnlineVideo(videoId, old)
                    }
                    false
                }.show(this)
        } else {
            scopeNetLife {
                playOnlineVideo(videoId, old)
            }
        }
        if (binding.studyHeaderBar.isVisible) {
            binding.studyHeaderBar.hide()
            binding.studyIvCoursePlay.hide()
        }
    }

    /**
     * The video token is requested with the course end time, and the player then streams by
     * numeric id.
     */
    private suspend fun playOnlineVideo(videoId: String, old: String) {
        val video = viewModel.reqBjyVideoToken(videoId, old, endTime)
        bjyVideoPlayer.setupOnlineVideoWithId(
            videoId.toLong(),
            video.data.token
        )
    }

    /**
     * Advances to the next entry of syllabusItems, which holds only type "3" items in syllabus
     * order. Nothing happens on the last item or when the current model is not in the list.
     */
    internal fun playNext() {
        val value = viewModel.currentPlayingVideoItemModel.value
        if (value != null) {
            val index = viewModel.syllabusItems.indexOf(value.m)
            if (index != -1 && index < viewModel.syllabusItems.size - 1) {
                viewModel.currentPlayingVideoItemModel.value =
                    CoursePlayThirdModel(viewModel.syllabusItems[index + 1])
            }
        }
    }

    //保存最后播放的视频
    private suspend fun saveLastPlayVideoId() {
        val userId = UserConfig.userId ?: return
        val value = viewModel.currentPlayingVideoItemModel.value ?: return
        val videoId = value.m.url
        val courseId = viewModel.currentCourseId ?: return
        if (AppDataBase.getDatabase().getLastPlayVideoInfoDao().getByUserAndCourse(userId, courseId) == null) {
            AppDataBase.getDatabase().getLastPlayVideoInfoDao().insert(
                LastPlayVideoInfoModel(userId = userId, courseId = courseId, videoId = videoId)
            )
        } else {
            AppDataBase.getDatabase().getLastPlayVideoInfoDao().updateVideoId(userId, courseId, videoId)
        }
    }

    /**
     * Skipped without a login token. After a successful save, the first-level row that holds the
     * current video is rebound; a NetException skips that step and is ignored.
     */
    internal suspend fun saveSchedule() {
        if (!UserConfig.hasToken()) return
        try {
            viewModel.saveSchedule()
            scrollToCurrentVideo()
        } catch (e: NetException) {
            // 进度保存失败时忽略
        }
    }

    /**
     * Finds the stored video by matching url. The value is set on the main thread because
     * LiveData.setValue requires it, and setting it makes the observer start playback.
     */
    private suspend fun handleLastPlayVideoSyllabusData() {
        val userId = UserConfig.userId ?: return
        val courseId = viewModel.currentCourseId ?: return
        val model = AppDataBase.getDatabase().getLastPlayVideoInfoDao().getByUserAndCourse(userId, courseId) ?: return
        val videoId = model.videoId
        val syllabusItem = viewModel.syllabusItems.firstOrNull { it.url == videoId } ?: return
        withMain {
            viewModel.currentPlayingVideoItemModel.value = CoursePlayThirdModel(syllabusItem)
        }
    }

    /**
     * Marks an item only once its download has been started. The course data is requested again
     * for the end time used in the token request. Type "3" queues a video download, type "5"
     * queues a playback download, and any other type returns unmarked. The course summary row is
     * written once per courseId, with an effect time of "begin-end".
     */
    private suspend fun downloadVideo(model: CoursePlayThirdModel) {
        if (model.downloaded) {
            toast("已下载")
            return
        }
        val courseData = viewModel.reqCoursePlayData()
        when (model.m.type) {
            "3" -> {
                val token = viewModel.reqBjyVideoToken(model.m.url, model.m.old, courseData.info.endTime).data.token
                startService(
                    intentOf<BjyVideoDownloadService>(
                        "TYPE" to "ADD_DOWNLOAD",
                        "FILE_NAME" to model.m.name,
                        "VIDEO_ID" to model.m.url,
                        "VIDEO_TOKEN" to token,
                        "EXTRA_INFO" to viewModel.currentCourseId
                    )
                )
            }

            "5" -> {
                val data = viewModel.reqLivingPlayBackToken(model.m.roomString, courseData.info.endTime).data
                startService(
                    intentOf<BjyVideoDownloadService>(
                        "TYPE" to "ADD_DOWNLOAD_PLAYBACK",
                        "ROOM_ID" to model.m.roomString,
                        "ROOM_TOKEN" to data?.token,
                        "EXTRA_INFO" to viewModel.currentCourseId
                    )
                )
            }

            else -> return
        }
        model.downloaded = true
        val info = courseData.info
        if (AppDataBase.getDatabase().getVideoDownloadDao().getByCourseId(info.courseId) != null) return
        AppDataBase.getDatabase().getVideoDownloadDao().insert(
            VideoDownloadModel(
                courseId = info.courseId,
                courseName = info.name,
                courseCategory = info.categoryName,
                courseLessons = info.lessons,
                courseTeacherName = info.teacherName,
                courseEffectTime = info.beginTime + "-" + info.endTime
            )
        )
    }

    /**
     * Runs on an IO thread. A second-level entry of type "2" becomes a group of third-level
     * models; any other entry is a direct leaf. Type "3" leaves are collected in order for
     * playNext, and first-level models are appended to viewModel.firstModels.
     */
    private fun handleSyllabusData(list: List<CoursePlayModel.CoursePlaySyllabusItemModel>) {
        val videoItems = arrayListOf<CoursePlayModel.CoursePlaySyllabusItemModel>()
        list.forEach { first ->
            val secondList = arrayListOf<Any>()
            first.list.forEach { second ->
                if (second.type == "2") {
                    val thirdList = arrayListOf<CoursePlayThirdModel>()
                    second.list.forEach { third ->
                        thirdList.add(CoursePlayThirdModel(third, isDownloaded(third)))
                        if (third.type == "3") {
                            videoItems.add(third)
                        }
                    }
                    secondList.add(CoursePlaySecondModel(second, thirdList))
                } else {
                    secondList.add(CoursePlayThirdModel(second, isDownloaded(second)))
                    if (second.type == "3") {
                        videoItems.add(second)
                    }
                }
            }
            viewModel.firstModels.add(CoursePlayFirstModel(first.name, secondList))
        }
        viewModel.syllabusItems = videoItems
    }

    /**
     * Any known task counts, including ones not yet finished, while playVideo plays locally only
     * when a task has finished. Type "3" looks up by video id, type "5" by room id, and other
     * types are never downloaded.
     */
    fun isDownloaded(model: CoursePlayModel.CoursePlaySyllabusItemModel): Boolean {
        val type = model.type
        if (type == "3") {
            return downloadManager.getTaskByVideoId(model.url.toLong()) != null
        }
        return type == "5" && downloadManager.getTaskByRoom(model.roomString.toLong(), 0L) != null
    }

    /**
     * Rebinds the first first-level row holding the current item, matched by courseSyllabusId,
     * whether the item sits directly in the row or inside a group; nothing happens when no item is
     * current.
     */
    fun scrollToCurrentVideo() {
        val model = viewModel.currentPlayingVideoItemModel.value?.m ?: return
        val adapter = binding.studyRvCoursePlay.bindingAdapter
        for (index1 in 0 until adapter.itemCount) {
            val models = adapter.getModel<CoursePlayFirstModel>(index1)
            for (child in models.child) {
                if (child is CoursePlaySecondModel) {
                    val isValid = child.child.any { it.m.courseSyllabusId == model.courseSyllabusId }
                    if (isValid) {
                        adapter.notifyItemChanged(index1)
                        return
                    }
                } else if (child is CoursePlayThirdModel) {
                    if (child.m.courseSyllabusId == model.courseSyllabusId) {
                        adapter.notifyItemChanged(index1)
                        return
                    }
                }
            }
        }
    }

    /**
     * Loads the detail, fills the header and tags, builds the syllabus models off the main thread,
     * restores and locates the last played video, scrolls to it, and then shows or hides the
     * related-course list.
     */
    private fun reqCoursePlayData() {
        scopeNetLife {
            val respData = viewModel.reqCoursePlayData()
            val dataInfo = respData.info
            //校准beginTime endTime
            if (beginTime.isNotEmpty() && endTime.isNotEmpty()) {
                dataInfo.beginTime = beginTime
                dataInfo.endTime = endTime
            } else {
                beginTime = dataInfo.beginTime
                endTime = dataInfo.endTime
            }
            binding.info = dataInfo
            // Only the lesson count in the text is colored red.
            binding.studyTvLessons.text = "共 ${dataInfo.lessons} 课时".replaceSpan(dataInfo.lessons) {
                ColorSpan(applicationContext, com.solrebex.libcommonres.R.color.common_red)
            }
            if (dataInfo.label.isNotEmpty()) {
                // Tags are '#'-separated; old tag views are removed first, so a reload does not
                // stack them.
                if (binding.studyLlTagRoot.childCount != 0) binding.studyLlTagRoot.removeAllViews()
                dataInfo.label.split("#")
                    .forEach {
                        binding.studyLlTagRoot.addView(CommonCourseDetailTagItemView(applicationContext).apply {
                            this.setTagInfo(it)
                        })
                    }
            }

            withIO {
                handleSyllabusData(respData.syllabusList)
            }
            binding.studyRvCoursePlay.models = viewModel.firstModels
            // 定位上次播放的视频所在的一级目录及其中的位置
            val (firstPosition, thirdPosition) = withIO {
                handleLastPlayVideoSyllabusData()
                val current = viewModel.currentPlayingVideoItemModel.value?.m
                var firstIndex = -1
                var thirdIndex = -1
                if (current != null) {
                    viewModel.firstModels.forEachIndexed { index, firstModel ->
                        if (firstIndex == -1) {
                            val childIndex = firstModel.child.indexOfFirst { child ->
                                (child is CoursePlaySecondModel && child.child.any { it.m == current }) ||
                                    (child is CoursePlayThirdModel && child.m == current)
                            }
                            if (childIndex != -1) {
                                firstIndex = index
                                thirdIndex = childIndex
                            }
                        }
                    }
                }
                firstIndex to thirdIndex
            }
            // Scrolls to the first-level row first, then after 500 ms moves further by one
            // measured row height per child index. With thirdPosition 3 and rows 60px tall, that
            // is 180px.
            if (firstPosition >= 0) {
                binding.studyRvCoursePlay.smoothScrollToPosition(firstPosition)
                if (thirdPosition >= 0) {
                    withIO {
                        delay(500)
                    }
                    binding.studyRvCoursePlay.smoothScrollBy(0, listItemHeight * thirdPosition)
                }
            }

            // The related list is shown only when the server returns entries, and each entry takes
            // this course's dates.
            if (!respData.brotherList.isNullOrEmpty()) {
                binding.studyRvCoursePlayGroup.models = respData.brotherList.onEach {
                    it.beginTime = beginTime
                    it.endTime = endTime
                }
                binding.studyRvCoursePlayGroup.show()
            } else {
                binding.studyRvCoursePlayGroup.hide()
            }
        }
    }

    /**
     * A plain date in endTime is read as ending at that day's last second, 23:59:59 in the
     * device's time zone. An empty endTime never counts as expired.
     */
    private val isCourseExpired: Boolean
        //课程是否过期
        get() {
            if (endTime.isNotEmpty()) {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val date = format.parse("$endTime 23:59:59")
                val nowTimestamp = date?.time ?: 0
                if (System.currentTimeMillis() >= nowTimestamp) {
                    return true
                }
            }
            return false
        }
}
