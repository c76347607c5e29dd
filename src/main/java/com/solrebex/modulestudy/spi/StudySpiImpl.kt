/*
 * Implements LivingRoomService as a router-registered service that other modules use to reach
 * course playback and live features. It provides a two-level course syllabus list setup, BJY
 * download cleanup and size reporting, SDK initialisation, and entry points into audition video,
 * live room and playback screens. Syllabus clicks start the suspend jump methods inside a dialog
 * scope, and those methods fetch a token or signature before handing off to the player or live SDK
 * UIs. Both video jumps write one shared observer field, which the player's destroy event clears.
 * Both download methods must set the same target folder before loading task info.
 */
package com.solrebex.modulestudy.spi

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.format.Formatter
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.download.DownloadManager
import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.network.alilog.AliYunLogHelper
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveshow.ui.LiveShowSDKWithUI
import com.baijiayun.liveuiee.LiveEESDKWithUI
import com.baijiayun.videoplayer.ui.PBRoomUI
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.DeviceUtils
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.model.CommonAssociationItemModel
import com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel
import com.solrebex.libdb.db.AppDataBase
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyItemCourseDetailCourseOtherLevelBinding
import com.solrebex.modulestudy.databinding.StudyItemCoursePlayCourseFirstLevelBinding
import com.solrebex.modulestudy.model.CoursePlayBjyVideoTokenModel
import com.solrebex.modulestudy.repository.StudyRepository
import com.xiaojinzi.component.anno.ServiceAnno
import com.xiaojinzi.component.impl.Router
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import playback.PlaybackLifecycleHelper
import spi.LivingRoomService
import com.solrebex.libbase.manager.ActivityManager
import app.savedstate.hide
import app.savedstate.show

@ServiceAnno(LivingRoomService::class)
class StudySpiImpl : LivingRoomService {

    /**
     * Holds the observer attached to the most recently opened VideoPlayActivity.
     * jumpAuditionCourse and jumpOfflineInstitutionsVideoPlay set it, and that observer's
     * ON_DESTROY branch clears it.
     */
    private var videoPlayActivityLifecycleEventObserver: LifecycleEventObserver? = null

    /**
     * Built on first use, so a service that never requests tokens never creates the repository.
     */
    private val studyRepository by lazy {
        StudyRepository()
    }

    /**
     * Returns a configuration lambda rather than an adapter, so the caller applies it with setup
     * on its own RecyclerView. First-level syllabus rows host a nested child list, and association
     * rows open course detail.
     */
    override fun courseSyllabusSetup(): BindingAdapter.(RecyclerView) -> Unit = {
        addType<CommonCourseSyllabusItemModel>(R.layout.study_item_course_play_course_first_level)
        addType<CommonAssociationItemModel>(R.layout.study_item_course_association)
        onCreate { viewType ->
            if (viewType == R.layout.study_item_course_play_course_first_level) {
                // The nested adapter is configured once per created first-level holder, not on
                // each bind. Rebinding therefore only swaps its models.
                val binding = getBinding<StudyItemCoursePlayCourseFirstLevelBinding>()
                binding.childList.linear().setup {
                    addType<CommonCourseSyllabusItemModel>(R.layout.study_item_course_detail_course_other_level)
                    onBind {
                        val binding = getBinding<StudyItemCourseDetailCourseOtherLevelBinding>()
                        val model = getModel<CommonCourseSyllabusItemModel>()
                        // The card is indented by row type: type "2" gets 15 dp, while "3" and
                        // every other type get 30 dp.
                        binding.shadowLayout.updateLayoutParams<FrameLayout.LayoutParams> {
                            marginStart = when (model.type) {
                                "2" -> 15.dpToPx()
                                "3" -> 30.dpToPx()
                                else -> 30.dpToPx()
                            }
                        }
                        binding.nameText.updateLayoutParams<FrameLayout.LayoutParams> {
                            // Free (free == "1") rows of type "3" or "5" get 35 dp, and type "4"
                            // rows get 50 dp. Everything else gets 12.5 dp, so a non-free type "3"
                            // row falls to 12.5 dp.
                            marginStart = when {
                                (model.type == "3" || model.type == "5") && model.free == "1" -> {
                                    35.dpToPx()
                                }
                                model.type == "4" -> {
                                    50.dpToPx()
                                }
                                else -> {
                                    12.5.dpToPx()
                                }
                            }
                        }
                    }
                    // Type "2" rows toggle their children. Free type "3" rows play an audition
                    // video, and free type "5" rows dispatch on live status. Other types and
                    // non-free rows ignore the click.
                    onFastClick(R.id.study_sl_root_other_level) {
                        val model = getModel<CommonCourseSyllabusItemModel>()
                        when (model.type) {
                            "2" -> {
                                // Uses BRV's expand support on the nested adapter to show or hide
                                // this row's children.
                                expandOrCollapse()
                            }
                            "3" -> {
                                if (model.free == "1") {
                                    // The jump methods need a FragmentActivity, so if the top
                                    // activity is anything else the click is dropped.
                                    val activity = ActivityManager.getInstance().topActivity as? FragmentActivity ?: return@onFastClick
                                    if (UserConfig.hasToken()) {
                                        // scopeDialog runs the suspend jump in a coroutine bound
                                        // to the activity while a loading dialog is shown.
                                        activity.scopeDialog {
                                            jumpAuditionCourse(activity, model.courseId, model.url, model.old, model.endTime)
                                        }
                                    } else {
                                        // Without a login token the user is routed to password
                                        // login instead, and the click is not replayed afterwards.
                                        Router.with(activity)
                                            .hostAndPath("user/pwdLogin")
                                            .forward()
                                    }
                                }
                            }
                            "5" -> {
                                if (model.free == "1") {
                                    val activity = ActivityManager.getInstance().topActivity as? FragmentActivity ?: return@onFastClick
                                    if (UserConfig.hasToken()) {
                                        activity.scopeDialog {
                                            // Status "0" or "1" enters the live room, and "2" only
                                            // shows a toast. Status "3" opens playback, and any
                                            // other status does nothing.
                                            when (model.status) {
                                                "0", "1" -> {
                                                    jumpLivingRoomActivity(activity, model.roomString, model.endTime)
                                                }
                                                "2" -> {
                                                    toast("直播已结束")
                                                }
                                                "3" -> {
                                                    jumpPlayBackActivity(activity, model.roomString, model.endTime)
                                                }
                                            }
                                        }
                                    } else {
                                        Router.with(activity)
                                            .hostAndPath("user/pwdLogin")
                                            .forward()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        onBind {
            // onBind also runs for association rows, so this check limits the expansion handling
            // to first-level rows.
            if (itemViewType == R.layout.study_item_course_play_course_first_level) {
                val binding = getBinding<StudyItemCoursePlayCourseFirstLevelBinding>()
                val model = getModel<CommonCourseSyllabusItemModel>()
                // Expansion is restored from model.itemExpand on each bind, because a recycled
                // holder may still show the previous row's children and visibility.
                if (model.itemExpand) {
                    binding.childList.models = model.list
                    binding.divider.show()
                    binding.childList.show()
                } else {
                    // A collapsed row clears the child models as well as hiding the list, so no
                    // stale rows stay in the nested adapter.
                    binding.childList.models = emptyList()
                    binding.divider.hide()
                    binding.childList.hide()
                }
            }
        }
        onFastClick(R.id.study_sl_root_first_level) {
            val binding = getBinding<StudyItemCoursePlayCourseFirstLevelBinding>()
            val model = getModel<CommonCourseSyllabusItemModel>()
            // The flag is flipped on the model as well as the views, so a later onBind after
            // recycling redraws the same state.
            if (model.itemExpand) {
                model.itemExpand = false
                binding.childList.models = emptyList()
                binding.divider.hide()
                binding.childList.hide()
            } else {
                model.itemExpand = true
                binding.childList.models = model.list
                binding.divider.show()
                binding.childList.show()
            }
        }
        onClick(R.id.study_sl_root_association) {
            val model = getModel<CommonAssociationItemModel>()
            // Routing starts from whichever activity is on top, not from the list's host. The
            // association id is sent as courseId.
            Router.with(ActivityManager.getInstance().topActivity)
                .hostAndPath("course/detail")
                .putString("courseId", model.id)
                .forward()
        }
    }

    override suspend fun deleteAllDownloadVideo(context : Context) {
        val downloadManager = DownloadManager.getInstance(context)
        // getExternalFilesDir returns null when external storage is unavailable, so internal files
        // are used instead. The resulting path must match getAllDownloadSizeStr for both methods
        // to see the same tasks.
        val downloadFolder = context.getExternalFilesDir(null) ?: context.filesDir
        downloadManager.targetFolder = "${downloadFolder.absolutePath}/bjyVideo"
        // targetFolder is set before loadDownloadInfo so that allTasks reflects that folder.
        downloadManager.loadDownloadInfo()
        val downloadTasks = downloadManager.allTasks
        // With no tasks the loop body never runs, and the method goes straight to clearing the
        // table.
        while (downloadTasks!!.isNotEmpty()){
            downloadTasks.first().deleteFiles()
        }
        // The local video download table is wiped after the files, whatever tasks existed.
        AppDataBase.getDatabase().getVideoDownloadDao().deleteAll()
    }
    override fun getAllDownloadSizeStr(context : Context) : String{
        val downloadManager = DownloadManager.getInstance(context)
        val downloadFolder = context.getExternalFilesDir(null) ?: context.filesDir
        downloadManager.targetFolder = "${downloadFolder.absolutePath}/bjyVideo"
        downloadManager.loadDownloadInfo()
        val downloadTasks = downloadManager.allTasks
        // The total sums totalLength over all tasks. For example, tasks of 100,000,000 and
        // 50,000,000 bytes give 150,000,000, which formatShortFileSize renders as roughly "150 MB"
        // in the device's locale. With no tasks the sum is 0.
        val totalSize = downloadTasks.sumOf {
            it.totalLength
        }
        return Formatter.formatShortFileSize(context,totalSize)
    }

    /**
     * All setup runs on the IO dispatcher. Callers should await this before any jump method uses
     * the player or live SDKs.
     */
    override suspend fun initBjySDK(application: Application) {
        withIO {
            BJYPlayerSDK
                .Builder(application.applicationContext)
                .setEncrypt(false)
                .build()
            // These global flags are set after the player build, on the same IO thread.
            BJYPlayerSDK.supportPiP = true
            LiveSDK.init(application)
            LiveSDK.customEnvironmentPrefix = "YOUR_CUSTOM_DOMAIN"
        }
    }

    override suspend fun jumpAuditionCourse(act: FragmentActivity, courseId: String, videoId: String, old: String, endTime: String) {
        // old == "1" selects the older domain. The chosen domain is given to both the player and
        // the log helper.
        val domain = if (old == "1") {
            "YOUR_OLD_CUSTOM_DOMAIN"
        } else {
            "YOUR_CUSTOM_DOMAIN"
        }
        BJYPlayerSDK.CUSTOM_DOMAIN = domain
        AliYunLogHelper.getInstance().setCustomDomain(domain)
        // videoId also serves as the player's numeric id below, so a non-numeric value throws
        // NumberFormatException after this token request has already run.
        val token = studyRepository.reqBjyVideoToken(courseId,videoId,old = old, endTime = endTime).data.token
        videoId.toLong().apply {
            val playerConfig = VideoPlayerConfig()
            // The player opens in landscape with screen toggling disabled.
            playerConfig.isLandscape = true
            playerConfig.enableToggleScreen = false
            PBRoomUI.startPlayVideo(act, this, token, playerConfig)
        }
        // Poll every 20 ms until the player activity is on top of the stack
        val videoPlayActivity = withMain {
            // The loop runs on the main thread, and delay suspends rather than blocks, so the
            // launch can proceed. It exits only when VideoPlayActivity is on top, which lets the
            // result be used as that type.
            var activity: Activity?
            do {
                delay(20L)
                activity = ActivityManager.getInstance().topActivity
            } while (activity !is VideoPlayActivity)
            activity
        }
        // Mirrors the player's lifecycle into PlaybackLifecycleHelper: create and resume mark it
        // unpaused, and pause and destroy mark it paused. Because the observer is added late,
        // androidx replays the missed events up to the activity's current state.
        videoPlayActivityLifecycleEventObserver = LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    PlaybackLifecycleHelper.setPaused(videoPlayActivity, false)
                }
                Lifecycle.Event.ON_RESUME -> {
                    PlaybackLifecycleHelper.setPaused(videoPlayActivity, false)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    PlaybackLifecycleHelper.setPaused(videoPlayActivity, true)
                }
                Lifecycle.Event.ON_DESTROY -> {
                    PlaybackLifecycleHelper.setPaused(videoPlayActivity, true)
                    // The observer removes itself and clears the field, so neither the activity
                    // nor this closure stays referenced after destroy.
                    if(videoPlayActivityLifecycleEventObserver!=null) {
                        videoPlayActivity.lifecycle.removeObserver(videoPlayActivityLifecycleEventObserver!!)
                        videoPlayActivityLifecycleEventObserver = null
                    }
                }
                else -> {

                }
            }
        }
        // LifecycleRegistry.addObserver must be called on the main thread. This step runs on the
        // caller's dispatcher after withMain returns, which is the main thread under scopeDialog's
        // default.
        videoPlayActivity.lifecycle.addObserver(videoPlayActivityLifecycleEventObserver!!)
    }

    override suspend fun jumpLivingRoomActivity(act: FragmentActivity, roomId: String, endTime: String) {
        // The sign response supplies the user name, number, avatar and signature for entering the
        // room. roomId must parse as Long.
        val livingRoomModel = studyRepository.reqLivingRoomSign(roomId, endTime)
        val enterRoomModel: LPSignEnterRoomModel = LPSignEnterRoomModel(
            roomId.toLong(),
            livingRoomModel.userName,
            livingRoomModel.userNumber,
            livingRoomModel.userAvatar,
            0,
            LPConstants.LPUserType.Student,
            livingRoomModel.sign
        )
        // A sell value that is non-empty and not "0" opens the live show UI. Otherwise appTemplate
        // "1" opens LiveSDKWithUI, and any other value opens the EE UI. For example, sell "" with
        // appTemplate "2" goes to LiveEESDKWithUI.
        if ("" != livingRoomModel.sell && "0" != livingRoomModel.sell) {
            LiveShowSDKWithUI.enterRoom(act, enterRoomModel)
        } else {
            if ("1" == livingRoomModel.appTemplate) {
                LiveSDKWithUI.enterRoom(act, enterRoomModel)
            } else {
                LiveEESDKWithUI.enterRoom(act, enterRoomModel)
            }
        }
    }

    /**
     * Follows the same flow as jumpAuditionCourse, but the token comes from a no-login endpoint
     * keyed by device, always under the default domain.
     */
    override suspend fun jumpOfflineInstitutionsVideoPlay(act: FragmentActivity, videoId: String) {
        val domain = "YOUR_CUSTOM_DOMAIN"
        BJYPlayerSDK.CUSTOM_DOMAIN = domain
        AliYunLogHelper.getInstance().setCustomDomain(domain)
        // The Net Post must run inside a CoroutineScope, and coroutineScope provides one tied to
        // this call. Cancelling the caller therefore cancels the request.
        val token = coroutineScope {
            Post<CoursePlayBjyVideoTokenModel>("/bjvod/videoPlayerTokenNoLogin") {
                json(
                    "video_id" to videoId,
                    "deviceId" to AppConfig.getUniqueId(),
                    "deviceType" to if(DeviceUtils.isTablet()) "TABLET" else "PHONE",
                )
            }.await().data.token
        }
        videoId.toLong().apply {
            val playerConfig = VideoPlayerConfig()
            playerConfig.isLandscape = true
            playerConfig.enableToggleScreen = false
            PBRoomUI.startPlayVideo(act, this, token, playerConfig)
        }
        // Poll every 20 ms until the player activity is on top of the stack
        val videoPlayActivity = withMain {
            var activity: Activity?
            do {
                delay(20L)
                activity = ActivityManager.getInstance().topActivity
            } while (activity !is VideoPlayActivity)
            activity
        }
        // This overwrites the same shared field that jumpAuditionCourse uses.
        videoPlayActivityLifecycleEventObserver = LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    PlaybackLifecycleHelper.setPaused(videoPlayActivity, false)
                }
                Lifecycle.Event.ON_RESUME -> {
                    PlaybackLifecycleHelper.setPaused(videoPlayActivity, false)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    PlaybackLifecycleHelper.setPaused(videoPlayActivity, true)
                }
                Lifecycle.Event.ON_DESTROY -> {
                    PlaybackLifecycleHelper.setPaused(videoPlayActivity, true)
                    if(videoPlayActivityLifecycleEventObserver!=null) {
                        videoPlayActivity.lifecycle.removeObserver(videoPlayActivityLifecycleEventObserver!!)
                        videoPlayActivityLifecycleEventObserver = null
                    }
                }
                else -> {

                }
            }
        }
        videoPlayActivity.lifecycle.addObserver(videoPlayActivityLifecycleEventObserver!!)
    }

    override suspend fun jumpPlayBackActivity(act: FragmentActivity, roomId: String, endTime: String) {
        // If data is null, a null token is passed to enterPBRoom rather than failing here.
        val playBackModel = studyRepository.reqLivingPlayBackToken(roomId, endTime).data
        PBRoomUI.enterPBRoom(act, roomId, playBackModel?.token, "-1", null, null)
    }

}
