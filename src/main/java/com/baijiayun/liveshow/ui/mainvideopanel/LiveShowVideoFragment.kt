/*
 * Shows the live room's video tiles: it keeps a list of VideoContainer views for remote publishers
 * and for the local camera, orders them, and re-adds them to the VideoLayer. Once the router view
 * model signals navigation to main, initSuccess subscribes to speak-queue streams, which are
 * active users, mix and raw publishes, speak responses, media control and presenter changes. Each
 * event updates the shared audio/video flags and then either routes a media model through
 * notifyRemoteVideo or starts or stops the local capture. Every change to the list ends in
 * layoutVideoView, which sorts the list before adding the views back.
 */
package com.baijiayun.liveshow.ui.mainvideopanel

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import io.reactivex.Observable
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.utils.PermissionTipBuilderFactory
import com.baijiayun.liveuibase.utils.getBluetoothObservable
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.util.concurrent.TimeUnit

class LiveShowVideoFragment : BasePadFragment() {

    companion object {
        fun newInstance(): LiveShowVideoFragment {
            return LiveShowVideoFragment()
        }
    }

    /**
     * Created lazily so that observeForever and removeObserver receive the same instance; each
     * true value runs initSuccess.
     */
    private val navigateToMainObserver: Observer<Boolean> by lazy {
        Observer<Boolean> {
            if (it == true) {
                initSuccess()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_main_video
    }

    /**
     * Holds both remote and local containers; after sortVideoView its order is the order in which
     * the views are added to the layer.
     */
    private val videoList: MutableList<VideoContainer> = ArrayList()

    /**
     * Returns the first container whose media model's user id matches, or null when none matches
     * or the list is empty.
     */
    private fun findVideoContainer(userId: String): VideoContainer? {
        if (videoList.isEmpty()) {
            return null
        }
        videoList.forEach { it ->
            if (userId == it.mediaModel?.user?.userId) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the first container flagged as local; startLocalVideo only adds one when this
     * returns null.
     */
    private fun getLocalVideo(): VideoContainer? {
        videoList.forEach { it ->
            if (it.isLocalVideo) {
                return it
            }
        }
        return null
    }

    override fun observeActions() {
        // observeForever is not tied to a lifecycle, so onDestroyView has to remove this observer
        // to stop callbacks after the view is gone.
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
    }

    private fun initSuccess() {

        // A teacher starts publishing when the class starts; for any role, a false value stops and
        // drops the local tile.
        routerViewModel.isClassStarted().observe(this@LiveShowVideoFragment, Observer {
            if (it == true) {
                if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher) {
                    //打开视频
                    startLocalVideo()
                }
            } else {
                //关闭现有的视频
                stopLocalVideo()
            }
        })

        //观察连麦用户的变化
        routerViewModel.liveRoom.speakQueueVM.observableOfActiveUsers
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                //如果当前用户是主讲人，则请求混流模板
                requestMixTemplateWhenPresenter(routerViewModel.liveRoom.presenterUser?.userId)
            }
            .map {
                //默认音视频开关参数
                routerViewModel.setVideoOn(routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher)
                // Both flags are first reset to the role default, which is on for a teacher and
                // off otherwise, and then overridden below by the current user's own entry in the
                // list, if one is present.
                routerViewModel.setAudioOn(routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher)
                for (e in it) {
                    if (e.user != null && e.user.userId == routerViewModel.liveRoom.currentUser.userId) {
                        routerViewModel.setVideoOn(e.isVideoOn)
                        routerViewModel.setAudioOn(e.isAudioOn)
                        break
                    }
                }
                // The list passes through unchanged; map is used here only for its side effect on
                // the flags.
                it
            }.`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this@LiveShowVideoFragment,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            ).subscribe {
                // This makes sure a presenter-change subscription is active; an existing live one
                // is kept.
                observePresenterChange()
                // Publishes whether a teacher is present, together with that user, for observers
                // of teacherIn.
                if (routerViewModel.liveRoom.teacherUser != null) { //当有老师的时候
                    routerViewModel.teacherIn.value =
                        Pair(true, routerViewModel.liveRoom.teacherUser)
                } else {
                    routerViewModel.teacherIn.value = Pair(false, null)
                }
                it.forEach { media ->
                    notifyRemoteVideo(media)
                }
            }

        //观察混流会话的变化
        routerViewModel.liveRoom.speakQueueVM.observableOfMixModeMediaPublish
            .filter {
                // The mix mode check runs when the event is emitted, before the switch to the main
                // thread; the emitted model itself is ignored in favour of mixedStreamingModel.
                routerViewModel.liveRoom.speakQueueVM.isMixModeOn()
            }.observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this@LiveShowVideoFragment,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            ).subscribe { mediaModel ->
                notifyRemoteVideo(routerViewModel.liveRoom.speakQueueVM.mixedStreamingModel)
            }

        //观察原始流的变化
        routerViewModel.liveRoom.speakQueueVM.observableOfMediaPublish
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this@LiveShowVideoFragment,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            ).subscribe { it ->
                notifyRemoteVideo(it)
            }

        //观察举手 取消举手事件
        routerViewModel.liveRoom.speakQueueVM.observableOfSpeakResponse
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this@LiveShowVideoFragment,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            ).subscribe {
                // Only a response addressed to the current user changes its speak state, with 2
                // for agreed and 0 for refused. The teacher speak button is refreshed for every
                // response.
                if (it.user.userId == routerViewModel.liveRoom.currentUser.userId) {
                    if (it.isApplyAgreed) {  //成功
                        routerViewModel.speakMessage.value =
                            contextReference.getString(R.string.bjy_show_speak_apply_speaking)
                        routerViewModel.speakStatus.value = 2
                        startLocalVideo()
                    } else {
                        routerViewModel.speakMessage.value =
                            contextReference.getString(R.string.bjy_show_speak_apply_refuse)
                        routerViewModel.speakStatus.value = 0
                    }
                }
                routerViewModel.updateTeacherSpeakButton.value = Unit
            }

        //观察MediaControl事件
        routerViewModel.liveRoom.speakQueueVM.observableOfMediaControl
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this@LiveShowVideoFragment,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            ).subscribe {
                if (it.user.userId == routerViewModel.liveRoom.currentUser.userId) {
                    routerViewModel.setVideoOn(it.isVideoOn)
                    routerViewModel.setAudioOn(it.isAudioOn)
                    // With both tracks off, the local tile is removed entirely; otherwise the
                    // disabled track is detached from the recorder and startLocalVideo restarts
                    // capture with the new flags.
                    if (!it.isAudioOn && !it.isVideoOn) {
                        stopLocalVideo()
                    } else {
                        routerViewModel.liveRoom.recorder.run {
                            if (!routerViewModel.isVideoOn) {
                                detachVideo()
                            }
                            if (!routerViewModel.isAudioOn) {
                                detachAudio()
                            }
                        }
                        startLocalVideo()
                    }
                    routerViewModel.settingCameraAndMicStatus.value = Unit
                }
            }

        //观察视频流变化
        routerViewModel.notifyLocalVideoChanged.observe(this@LiveShowVideoFragment, Observer {
            // A null value is ignored; true starts the local tile and false stops it.
            it?.run {
                if (this) { //打开视频
                    startLocalVideo()
                } else {
                    stopLocalVideo()
                }
            }
        })
    }

    /**
     * Rebuilds the layer from scratch: it sorts, removes every view, reports whether the list is
     * empty, then adds the views back by index. User names show only with two or more tiles, so a
     * single tile gets showUserName(false).
     */
    private fun layoutVideoView() {
        sortVideoView()
        requireView().findViewById<VideoLayer>(R.id.videoLayer).removeAllViews()
        val suc = videoList.isEmpty()
        if (suc) {
            routerViewModel.liveShowNoVideoLivedata.value = true
            return
        } else {
            routerViewModel.liveShowNoVideoLivedata.value = false
        }
        val editSize = videoList.size
        for (i in 0 until editSize) {
            val videoView: VideoContainer = videoList[i]
            requireView().findViewById<VideoLayer>(R.id.videoLayer).addView(videoView, i)
            videoList[i].showUserName(videoList.size >= 2)
        }
    }

    /**
     * Decides whether a media model deserves a tile. In mix mode only the "-1" media id with video
     * on qualifies; otherwise audio on, video on, keep-alive or being the presenter is enough. A
     * new qualifying model gets a container that starts playing; an existing container is updated
     * even when it no longer qualifies and is then dropped from the list.
     */
    private fun notifyRemoteVideo(it: IMediaModel) {
        //判断是否是混流
        val isMixVideo: Boolean = routerViewModel.liveRoom.speakQueueVM.isMixModeOn()

        val canOpenVideo = if (isMixVideo) {
            //混流，这种idKey就是主讲人
            "-1" == it.mediaId && it.isVideoOn
        } else {
            //音频，或者视频，保活状态，或者组长，就算需要播放出来
            it.isAudioOn || it.isVideoOn || it.isKeepAlive || routerViewModel.liveRoom.speakQueueVM.isPresenterUser(
                it.user
            )

        }

        var videoContainer = findVideoContainer(it.user.userId)
        if (videoContainer == null) { //视频没有被添加过
            if (canOpenVideo) {
                videoContainer = VideoContainer(this@LiveShowVideoFragment.contextReference, routerViewModel)
                videoContainer.setMediaModelAndPlay(it)
                videoList.add(videoContainer)
            } else {
                //否则不用显示，但是混流需要关闭一下播放
                //先关闭视频，再打开音频
                if (routerViewModel.liveRoom.speakQueueVM.isMixModeOn() && "-1" == it.mediaId) {
                    routerViewModel.liveRoom.player.let { lpRecordingPlayer ->
                        lpRecordingPlayer.playAVClose(it.mediaId)
                        if (it.isAudioOn) {
                            lpRecordingPlayer.playAudio(it.mediaId)
                        }
                    }
                }
            }
        } else {
            videoContainer.setMediaModelAndPlay(it)
            if (!canOpenVideo) {
                videoList.remove(videoContainer)
            }
        }
        //重新排序
        layoutVideoView()
        routerViewModel.updateTeacherSpeakButton.value = Unit
    }

    /**
     * Kept so that observePresenterChange can tell whether a live subscription already exists.
     */
    private var presenterChangeDisposable: Disposable? = null

    private fun observePresenterChange() {  //观察组长切换
        // A null or disposed subscription falls through and is recreated; a live one returns
        // early, so repeated calls never stack subscribers.
        if (presenterChangeDisposable?.isDisposed == false) {
            return
        }
        // throttleLast(500 ms) delivers only the last presenter change in each 500 ms window, so a
        // burst of changes triggers one cleanup.
        presenterChangeDisposable = routerViewModel.liveRoom.speakQueueVM.observableOfPresenterChange
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                requestMixTemplateWhenPresenter(it)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { it ->
                //保留有保活视频
                videoList.iterator().let { e ->
                    while (e.hasNext()) {
                        // Every tile that is not keep-alive is dropped, and later media events add
                        // the remaining tiles back.
                        if (!e.next().isKeepAlive) {
                            e.remove()
                        }
                    }
                }
                //如果变更了组长，那么就查看下参数是否发生了变化
                //当前用户成为组长，同时音视频都未打开的情况下
                if (routerViewModel.liveRoom.currentUser.userId == it) {
                    // When the current user becomes presenter with both tracks off, both are
                    // switched on and local capture starts; the early return leaves layout to
                    // startLocalVideo's permission callback.
                    if (!routerViewModel.isVideoOn && !routerViewModel.isAudioOn) {
                        routerViewModel.setVideoOn(true)
                        routerViewModel.setAudioOn(true)
                        //需要近实时打开自己的视频和音频
                        startLocalVideo()
                        routerViewModel.settingCameraAndMicStatus.value = Unit
                        return@subscribe
                    }
                }
                layoutVideoView()
            }
    }

    /**
     * Requests a mix template only when the given id is the current user's own id, passing that id
     * as both ids; the cast requires currentUser to be an LPUserModel.
     */
    private fun requestMixTemplateWhenPresenter(it: String?) {
        //如果当前用户变成了组长，那么就变成混流模式下
        routerViewModel.liveRoom.run {
            if (currentUser.userId == it) {
                routerViewModel.liveRoom.speakQueueVM.requestMixTemplate(
                    it,
                    it,
                    currentUser as LPUserModel,
                    partnerConfig.liveDefaultMixTemplate
                )
            }
        }
    }


    /**
     * Orders tiles as presenter first, then teacher, then local. Example: with [A, L, T], where A
     * is a remote presenter, T the teacher and L local, moving T gives [T, A, L]; L goes to index
     * 1, giving [T, L, A]; then A goes to index 0, giving [A, T, L]. When the local user is
     * presenter, L goes to index 0, before the teacher.
     */
    private fun sortVideoView() {
        var localVideo: VideoContainer? = null
        var teacherVideo: VideoContainer? = null
        var presenter: VideoContainer? = null
        for (videoContainer in videoList) {
            if (videoContainer.isLocalVideo) {
                localVideo = videoContainer
            } else {
                if ((routerViewModel.liveRoom.teacherUser?.userId
                        ?: "") == (videoContainer.mediaModel?.user?.userId ?: "")
                ) {
                    teacherVideo = videoContainer
                }
            }
            //是否找到主讲人
            routerViewModel.liveRoom.presenterUser?.run {
                if (videoContainer.isLocalVideo) {
                    if (userId == routerViewModel.liveRoom.currentUser.userId) {
                        //当前就是主讲人
                        presenter = videoContainer
                    }
                } else if (videoContainer.mediaModel?.user?.userId == userId) {
                    presenter = videoContainer
                }
            }
        }
        if (teacherVideo != null) {
            videoList.remove(teacherVideo)
            videoList.add(0, teacherVideo)
        }
        if (localVideo != null) {
            videoList.remove(localVideo)
            // Index 1 is valid here because a non-null teacher tile is already at index 0.
            if (teacherVideo == null || localVideo == presenter) {
                videoList.add(0, localVideo)
            } else {
                videoList.add(1, localVideo)
            }
        }
        // A presenter that is also the teacher or local tile has already been placed above and is
        // not moved again.
        if (presenter != null && (presenter != teacherVideo && presenter != localVideo)) {
            videoList.remove(presenter)
            videoList.add(0, presenter)
        }
    }

    private var shouldAttachVideoOnResume = false
    override fun onPause() {
        super.onPause()
        // Records whether the local camera was attached before stopping capture, so that onResume
        // restarts only what was running.
        shouldAttachVideoOnResume = getLocalVideo()?.isVideoAttached == true
        getLocalVideo()?.stopLocalAVideo()
    }

    override fun onResume() {
        super.onResume()
        if (shouldAttachVideoOnResume) {
            startLocalVideo()
        }
        // Cleared so that the flag only affects the resume that follows the pause that set it.
        shouldAttachVideoOnResume = false
    }

    private fun startLocalVideo() {
        // Needs an attached context and a started class; otherwise nothing is added or started.
        val context = context
        //判断当前能否去开启自己的视频
        if (context == null || !routerViewModel.liveRoom.isClassStarted()) {
            return
        }
        // The empty local container is added right away, before permissions resolve, so
        // getLocalVideo can find it in the subscriber.
        if (getLocalVideo() == null) {
            val view = VideoContainer(this@LiveShowVideoFragment.contextReference, routerViewModel)
            videoList.add(view)
        }

        // The Bluetooth step runs first, then the camera and microphone requests run one after
        // another; their results are combined as Pair(camera, mic).
        getBluetoothObservable(activity, routerViewModel.liveRoom.roomInfo.webrtcType)
            .flatMap {
                //异步耳机拉起完成
                AppPermissions.newPermissions(activity)
                    .request(
                        PermissionTipBuilderFactory.createPermissionTipsView(
                            context,
                            Manifest.permission.CAMERA
                        ), Manifest.permission.CAMERA
                    )
            }.flatMap { hasCamera ->
                AppPermissions.newPermissions(activity)
                    .request(
                        PermissionTipBuilderFactory.createPermissionTipsView(
                            this@LiveShowVideoFragment.context,
                            Manifest.permission.RECORD_AUDIO
                        ),
                        Manifest.permission.RECORD_AUDIO
                    )
                    .flatMap {
                        Observable.just<Pair<Boolean, Boolean>>(Pair(hasCamera, it))
                    }
            }.`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this@LiveShowVideoFragment,
                    Lifecycle.Event.ON_DESTROY
                )
            )
        ).subscribe {
            // Only a denial of both permissions aborts with a toast; one granted permission is
            // enough to continue.
            if (!it.first && !it.second) { //表示当前媒体采集完全没有权限
                showToastMessage(this@LiveShowVideoFragment.context?.resources?.getString(R.string.live_no_camera_mic_permission))
                return@subscribe
            }

            // Each track needs both its permission and its flag: with camera granted, microphone
            // denied and video on, this is startLocalAVideo(true, false).
            getLocalVideo()?.startLocalAVideo(
                it.first && routerViewModel.isVideoOn, it.second && routerViewModel.isAudioOn
            )

            //排列顺序
            layoutVideoView()
        }
    }

    private fun stopLocalVideo() {
        // The speak status is reset even when there is no local tile; layout runs only when a
        // local container was actually removed.
        routerViewModel.speakStatus.value = 0

        getLocalVideo()?.let {
            it.stopLocalAVideo()
            videoList.remove(it)
            layoutVideoView()
        }
    }
}
