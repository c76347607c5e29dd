/*
 * Runs the course playback screen: initData hands courseId to the view model and reqCoursePlayData
 * loads the details, fills the header, lesson count and tag row, then attaches the pager adapter.
 * Changes to viewModel.currentPlayingVideoId drive playVideo, which plays a finished download from
 * local storage or fetches a token and streams online. Orientation is held in one LiveData flag,
 * isLandscape, set by player component events and by back presses; its observer applies system
 * bars, orientation and container height, then sends the state back to the player. Paused and
 * completed player statuses lead to refreshPlaybackState.
 */
package com.solrebex.modulestudy.ui.course_play

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.constant.TaskStatus
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.libbase.utils.dp
import com.solrebex.libcommonres.widget.CommonCourseDetailTagItemView
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyActivityCoursePlayBinding
import dagger.hilt.android.AndroidEntryPoint
import highlight.getHighLightText
import com.xiaojinzi.component.anno.RouterAnno
import statusbar.hideSystemBars
import statusbar.setFullscreen
import statusbar.showSystemBars
import statusbar.statusBarColor
import statusbar.statusBarDark
import app.savedstate.hide
import app.savedstate.show

@AndroidEntryPoint
@RouterAnno(hostAndPath = "study/coursePlay")
class CoursePlayActivity : StudyActivity2<StudyActivityCoursePlayBinding>(R.layout.study_activity_course_play) {

    /**
     * Shared with the pager's fragments through viewModels, so isLandscape, currentPlayingVideoId
     * and currentCourseId are the state this screen reacts to.
     */
    val viewModel: CoursePlayViewModel by viewModels<CoursePlayViewModel>()

    val courseId: String by bundle("")

    /**
     * Chooses in playVideo whether a video with no finished download shows a data-usage dialog
     * before streaming or streams straight away.
     */
    val sourceActIsDownloadAct: Boolean by bundle(false)

    /**
     * On first access this sets the target folder under the external files directory, or under
     * filesDir when getExternalFilesDir returns null, and loads stored download info, so
     * getTaskByVideoId in playVideo can find finished tasks.
     */
    val downloadManager: DownloadManager by lazy {
        DownloadManager.getInstance(applicationContext)
            .apply {
                setTargetFolder("${(getExternalFilesDir(null) ?: filesDir).absolutePath}/bjyVideo")
                loadDownloadInfo()
            }
    }

    /**
     * Built with this activity's lifecycle and breakpoint play enabled; first created when
     * initView passes it to the player view.
     */
    val bjyVideoPlayer: IBJYVideoPlayer by lazy {
        VideoPlayerFactory.Builder()
            .setSupportBackgroundAudio(false)
            .setSupportLooping(false)
            .setSupportBreakPointPlay(true)
            .setContext(this@CoursePlayActivity)
            .setLifecycle(lifecycle)
            .build()
    }

    /**
     * For -80007, landscape only clears the flag and the screen stays open; handleCloseFullscreen
     * runs only from portrait. For -80006, a null flag counts as false, so the first toggle
     * switches to landscape.
     */
    val componentEventListener by lazy {
        IComponentEventListener { eventId, _ ->
            when (eventId) {
                -80007 -> {
                    // 横屏时先退回竖屏
                    if (viewModel.isLandscape.value == true) {
                        viewModel.isLandscape.value = false
                    } else {
                        scopeNetLife {
                            handleCloseFullscreen(this@CoursePlayActivity)
                        }
                    }
                }

                -80006 -> {
                    // 切换横竖屏
                    viewModel.isLandscape.value = !(viewModel.isLandscape.value ?: false)
                }
            }
        }
    }

    override fun initView() {
        statusBarColor(this, com.solrebex.libcommonres.R.color.common_black)
        statusBarDark(this, false)

        // Returning true after dispatching means the header's back button goes through the same
        // callback as the system back key.
        binding.studyHeaderBar.setBackClickMethod {
            onBackPressedDispatcher.onBackPressed()
            true
        }

        // In landscape a back press only drops to portrait and stops there; onBackPressedWork runs
        // only from portrait.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.isLandscape.value == true) {
                viewModel.isLandscape.value = false
                return@addCallback
            }
            scopeNetLife {
                onBackPressedWork(this@CoursePlayActivity)
            }
        }

        // 绑定ViewPager2
        ViewPager2Delegate.install(binding.studyVpCoursePlay, binding.studyTabLayout, false)

        // 初始化视频播放器
        binding.studyVideoPlayer.initPlayer(bjyVideoPlayer)
        // FIT_PARENT keeps the video inside the container at both the 250dp portrait height and
        // the full landscape height.
        binding.studyVideoPlayer.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)
        // 播放器与外部控制层事件绑定
        binding.studyVideoPlayer.setComponentEventListener(componentEventListener)
        // 通知播放器当前为竖屏
        binding.studyVideoPlayer.sendCustomEvent(-80006,
            BundlePool.obtain(false))
    }

    override fun initData() {
        // Must be set before reqCoursePlayData, since the request reads the id from the view
        // model.
        viewModel.currentCourseId = courseId
        reqCoursePlayData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player view after the base class has finished its own teardown.
        binding.studyVideoPlayer.onDestroy()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun startObserve() {
        super.startObserve()

        // An empty id is skipped; every other new value starts playback, including a switch of
        // lesson.
        viewModel.currentPlayingVideoId.observe(this) {
            if (it.isNotEmpty()) {
                playVideo(it)
            }
        }

        // A null flag means no orientation was chosen yet, so nothing is applied.
        viewModel.isLandscape.observe(this) { isLand ->
            if (isLand == null) return@observe
            if (isLand) {
                hideSystemBars(this)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                binding.studyFlVideoViewRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                showSystemBars(this, true)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.studyFlVideoViewRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                    height = 250.dp
                }
            }
            // Runs for both branches, so full-screen mode always matches the flag.
            setFullscreen(this@CoursePlayActivity, isLand)
            // 通知播放器横竖屏状态
            binding.studyVideoPlayer.sendCustomEvent(-80006,
                BundlePool.obtain(isLand))
        }

        // 监听到播放器状态的变化
        bjyVideoPlayer.addOnPlayerStatusChangeListener {
            onPlayerStatusChanged(it)
        }
    }


    fun playVideo(id: String) {
        // id.toLong() throws NumberFormatException for a non-numeric id; a task counts as cached
        // only when its status is Finish.
        val taskInfo = downloadManager.getTaskByVideoId(id.toLong())
        // 该视频已缓存完成则播放本地文件
        if (taskInfo != null && taskInfo.taskStatus == TaskStatus.Finish) {
            bjyVideoPlayer.setupLocalVideoWithDownloadModel(taskInfo.videoDownloadInfo)
        } else {
            //如果进入的是已下载, 却无缓存任务
            if (sourceActIsDownloadAct) {
                MessageDialog.build()
                    .setTitle("提醒")
                    .setMessage("该课程未缓存,会消耗流量")
                    .setOkButton("知道了") { _, _ ->
                        scopeNetLife {
                            playVideoAfterConfirm(this@CoursePlayActivity, id)
                        }
                        false
                    }
                    .show(this)
            } else {
                scopeNetLife {
                    // Streaming needs a fresh token for each play, fetched before the player is
                    // set up.
                    val videoToken = viewModel.requestVideoToken(id).data
                    bjyVideoPlayer.setupOnlineVideoWithId(id.toLong(), videoToken.token)
                }
            }
        }
        // 播放时 如果当前标题与播放器图标是显示的,则将其隐藏
        if (binding.studyHeaderBar.isVisible) {
            binding.studyHeaderBar.hide()
            binding.studyIvCoursePlay.hide()
        }
    }

    fun reqCoursePlayData() {
        // Fields that depend on the details are filled only after the request returns; if it
        // fails, none of the later steps run.
        scopeNetLife {
            // 请求详情
            val courseInfo = viewModel.requestCoursePlayData()
            binding.setInfo(courseInfo.info)
            val lessons = "共 ${courseInfo.info.lessons} 课时"
            binding.studyTvLessons.text =
                lessons.getHighLightText(courseInfo.info.lessons) {
                    highLightSpan(this@CoursePlayActivity)
                }
            if (courseInfo.info.label.isNotEmpty()) {
                // Old tags are cleared so repeated requests don't add duplicates; a label "a#b"
                // yields two tag views.
                if (binding.studyLlTagRoot.childCount != 0) {
                    binding.studyLlTagRoot.removeAllViews()
                }
                if (courseInfo.info.label.isNotEmpty()) {
                    courseInfo.info.label.split("#").forEach {
                        val tagView = CommonCourseDetailTagItemView(applicationContext)
                        tagView.setTagInfo(it)
                        binding.studyLlTagRoot.addView(tagView)
                    }
                }
                binding.studyHsvTag.show()
            } else {
                binding.studyHsvTag.hide()
            }

            // 请求成功再设置adapter
            binding.studyVpCoursePlay.adapter = CoursePlayPagerAdapter(this@CoursePlayActivity)
        }
    }

    /**
     * 播放状态被改变时
     * status：播放状态
     */
    private fun onPlayerStatusChanged(status: PlayerStatus) {
        // Only paused and completed statuses refresh playback state; playing, buffering and errors
        // are ignored.
        when (status) {
            PlayerStatus.STATE_PAUSED,
            PlayerStatus.STATE_PLAYBACK_COMPLETED,
                -> {
                scopeNetLife { refreshPlaybackState(this@CoursePlayActivity) }
            }

            else -> {}
        }
    }

}
