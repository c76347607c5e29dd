/*
 * Implements the BLive facade as a process-wide singleton over a shared BRTC engine and a
 * BLiveContext. sharedInstance creates the object once and calls init on every call. init binds
 * the engine and context and subscribes to the room server's conflict, room-release and kick-out
 * streams, and each of those sets exitReason and calls exitRoom. enterRoom either joins a BRTC
 * room directly in pure-WebRTC mode or runs the context's room task queue, retrying failed steps
 * on a growing timer and reporting each attempt. Most other methods forward straight to brtc, and
 * exitRoom and destroySharedInstance both end in release, which runs at most once per init.
 */
package com.baijiayun.blive.context

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import io.reactivex.Observable
import com.baijiayun.blive.listener.BLiveListener
import com.baijiayun.blive.network.ReportManager
import com.baijiayun.blive.player.BLiveRtmpEngine
import com.baijiayun.blive.player.BLiveRtmpEventObserver
import com.baijiayun.blive.player.BLiveView
import com.baijiayun.blive.utils.BLiveLogger
import com.baijiayun.blive.utils.SDKTaskQueue
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jaltavia.sdk.BRTC
import org.jaltavia.sdk.BRTCAudioEffectManager
import org.jaltavia.sdk.BRTCBeautyManager
import org.jaltavia.sdk.BRTCDef
import org.jaltavia.sdk.BRTCDeviceManager
import org.jaltavia.sdk.BRTCEx
import org.jaltavia.sdk.BRTCListener
import org.jaltavia.sdk.BRTCLogListener
import org.jaltavia.sdk.BRTCVideoView

class BLiveImpl : BLive() {

    /**
     * Subscriptions made in init to the room server's conflict, room-release and kick-out streams;
     * all three are disposed when init runs again.
     */
    private var disposableOfConflict: Disposable? = null
    /**
     * Pending retry delay set by the enter-room queue listener; disposed when retries give up and
     * in release.
     */
    private var subscriptionOfPauseTimer: Disposable? = null

    private var disposableOfReleaseRoomReason: Disposable? = null
    private var disposableOfKickOut: Disposable? = null

    /**
     * Counts consecutive task items that ended in error; the retry delay and the give-up limit in
     * enterRoom are both derived from it.
     */
    private var reconnectTimer = 0  //重连次数

    /**
     * Start time of a non-pure enterRoom; the success and failure reports both measure joinConsume
     * from it.
     */
    private var enterRoomTime: Long = 0

    /**
     * lateinit, assigned only in init, so any method that touches brtc or sdkContext before
     * sharedInstance throws UninitializedPropertyAccessException.
     */
    private lateinit var brtc: BRTC
    private lateinit var sdkContext: BLiveContext

    private var bLiveListener: BLiveListener? = null
    private var context: Context? = null
    private var isPureWebrtc = false
    /**
     * Must equal a BLiveDef.BLiveExitReason constant name, because exitRoom and release resolve it
     * with valueOf, which throws IllegalArgumentException for any other string. init resets it,
     * and the room-server subscribers overwrite it before calling exitRoom.
     */
    private var exitReason: String = "SdkCloseSocket"
    /**
     * Makes release run once; cleared again by init.
     */
    private var isReleased = false

    override fun enterRoom(params: BLiveDef.BLiveParams) {
        // Created once per call and captured by the queue listener, so joinConsume and reconnect
        // are overwritten on each report rather than accumulated.
        val extends = JsonObject()
        extends.addProperty("version", BLive.getSDKVersion())
        extends.addProperty("roleType", params.type.type)

        // Stored before either branch so isAnchor can read the role afterwards.
        sdkContext.liveParams = params
        if (isPureWebrtc) {
            // Pure mode always joins as BRTC anchor whatever params.type is, and skips the task
            // queue, timing and reports.
            val brtcParams = BRTCDef.BRTCParams(params.appId, params.roomId, params.userId, params.sig, BRTCDef.BRTCRoleType.BRTCRoleAnchor)
            brtc.enterRoom(brtcParams)
        } else {
            enterRoomTime = System.currentTimeMillis()
            // Assigned to the field before start so the retry timer below can reach the queue
            // through launchQueue.
            launchQueue = sdkContext.createRoomTaskQueue(object : SDKTaskQueue.BTaskQueueListener {
                override fun onTaskQueueShouldStart(taskQueue: SDKTaskQueue?) {}

                // Runs once every task item has finished; the listener gets the elapsed join time
                // in milliseconds, e.g. a start at 1000 and a finish at 3500 gives 2500.
                override fun onTaskQueueFinished(taskQueue: SDKTaskQueue?) {
                    val time = System.currentTimeMillis()

                    taskQueue!!.stop()
                    BLiveLogger.d("BLive enter success")
                    bLiveListener?.onEnterBLiveRoom(time - enterRoomTime)

                    extends.addProperty("joinConsume", time - enterRoomTime)
                    ReportManager.getInstance().reportRetrofit("sdkAction", "enterRoom", enterRoomTime, 1,
                            enterRoomTime, time, "", 200,
                            extends, 2)
                }

                // Called for each task item; returning true pauses the queue. On an error the
                // attempt is reported with the error code, then the queue either stops or gets a
                // retry scheduled; returning false lets it continue.
                override fun areYouNeedPauseTheTaskQueue(taskQueue: SDKTaskQueue, currentTaskItem: SDKTaskQueue.TaskItem<*>): Boolean {
                    return if (currentTaskItem.error != null) {

                        //重连时间最多执行三次
                        reconnectTimer = reconnectTimer + 1
                        val currentTimeMillis = System.currentTimeMillis()
                        extends.addProperty("joinConsume", currentTimeMillis - enterRoomTime)
                        extends.addProperty("reconnect", reconnectTimer)
                        ReportManager.getInstance().reportRetrofit("sdkAction", "enterRoom", enterRoomTime, 0,
                                enterRoomTime, currentTimeMillis, "", currentTaskItem.error.code,
                                extends, 2)

                        // Gives up on the fourth consecutive failure, or at once for codes matched
                        // by isDirectQuitError; onEnterBLiveRoom then receives the error code
                        // instead of a duration.
                        if (reconnectTimer > 3 || isDirectQuitError(currentTaskItem.error)) {
                            subscriptionOfPauseTimer?.dispose()
                            bLiveListener?.onEnterBLiveRoom(currentTaskItem.error.code)
                            taskQueue.stop()
                            true
                        } else {
                            // The delay grows with the attempt count: 1 s after the first failure,
                            // 2 s after the second, 3 s after the third, with each retry run on
                            // the main thread.
                            subscriptionOfPauseTimer = Observable.timer(reconnectTimer.toLong(), TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { launchQueue!!.retry() }
                            true
                        }
                    } else {
                        // A task item without error resets the count, so the three-retry limit
                        // applies only to failures in a row.
                        reconnectTimer = 0
                        false
                    }
                }
            })
            launchQueue?.start()
        }
    }

    override fun exitRoom() {
        val extends = JsonObject()
        val currentTimeMillis = System.currentTimeMillis()
        // This report is sent before reason is added, so the reason only reaches the exitRtcRoom
        // report and the one in release.
        ReportManager.getInstance().reportRetrofit("apiAction", "exitRoom", currentTimeMillis, 1,
                currentTimeMillis, currentTimeMillis, "", 200, extends, 2)

        extends.addProperty("reason", BLiveDef.BLiveExitReason.valueOf(exitReason).name)

        // The BRTC room is left directly in pure mode, otherwise only when the context says it
        // joined one; release runs in every case.
        if (isPureWebrtc) {
            brtc.exitRoom()
        } else if (sdkContext.isJoinWebRTCRoom) {
            ReportManager.getInstance().reportRetrofit("sdkAction", "exitRtcRoom", currentTimeMillis, 1,
                    currentTimeMillis, currentTimeMillis, "", 200, extends, 2)
            brtc.exitRoom()
        }
        release()
    }


    override fun enableAudioVolumeEvaluation(interval: Int) {
        brtc.enableAudioVolumeEvaluation(interval)
    }


    override fun enableEncSmallVideoStream(enable: Boolean, smallVideoStreamParam: BRTCDef.BRTCVideoEncParam?): Int {
        return brtc.enableEncSmallVideoStream(enable, smallVideoStreamParam)
    }

    override fun getAudioCaptureVolume(): Int {
        return brtc.audioCaptureVolume
    }

    override fun getAudioEffectManager(): BRTCAudioEffectManager {
        return brtc.audioEffectManager
    }

    override fun getAudioPlayoutVolume(): Int {
        return brtc.audioPlayoutVolume
    }


    override fun getBeautyManager(): BRTCBeautyManager {
        return brtc.beautyManager
    }

    override fun getDeviceManager(): BRTCDeviceManager {
        return brtc.deviceManager
    }

    override fun isPureWebrtc(): Boolean {
        return isPureWebrtc
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        brtc.muteAllRemoteAudio(mute)
    }

    override fun muteAllRemoteVideoStreams(mute: Boolean) {
        brtc.muteAllRemoteVideoStreams(mute)
    }

    /**
     * Outside pure mode only a user who entered as BLiveRoleAnchor may do this; anyone else gets
     * error -72 and brtc is not called.
     */
    override fun muteLocalAudio(mute: Boolean): BLiveError? {
        if (!isAnchor()) {
            return BLiveError.getNewError(-72)
        }
        brtc.muteLocalAudio(mute)
        return null
    }


    /**
     * Same anchor check as muteLocalAudio: error -72 for non-anchors, null after forwarding to
     * brtc.
     */
    override fun muteLocalVideo(mute: Boolean): BLiveError? {
        if (!isAnchor()) {
            return BLiveError.getNewError(-72)
        }
        brtc.muteLocalVideo(mute)
        return null
    }

    override fun muteRemoteAudio(userId: String?, mute: Boolean) {
        brtc.muteRemoteAudio(userId, mute)
    }

    override fun muteRemoteVideoStream(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?, mute: Boolean) {
        brtc.muteRemoteVideoStream(userId, streamType, mute)
    }

    override fun pauseScreenCapture() {
        brtc.pauseScreenCapture()
    }

    override fun resumeScreenCapture() {
        brtc.resumeScreenCapture()
    }

    override fun sendCustomCmdMsg(cmdID: Int, data: ByteArray?, reliable: Boolean, ordered: Boolean): Boolean {
        return brtc.sendCustomCmdMsg(cmdID, data, reliable, ordered)
    }

    override fun sendSEIMsg(data: ByteArray?, repeatCount: Int): Boolean {
        return brtc.sendSEIMsg(data, repeatCount)
    }

    override fun setAudioCaptureVolume(volume: Int) {
        brtc.setAudioCaptureVolume(volume)
    }

    override fun setAudioFrameListener(listener: BRTCListener.BRTCAudioFrameListener?) {
        brtc.setAudioFrameListener(listener)
    }

    override fun setAudioPlayoutVolume(volume: Int) {
        brtc.audioPlayoutVolume = volume
    }

    override fun setAudioRoute(route: BRTCDef.BRTCAudioRoute) {
        brtc.deviceManager.setAudioRoute(route)
    }

    override fun setConsoleEnabled(enabled: Boolean) {
        brtc.setConsoleEnabled(enabled)
    }

    override fun setDefaultStreamRecvMode(autoRecvAudio: Boolean, autoRecvVideo: Boolean) {
        brtc.setDefaultStreamRecvMode(autoRecvAudio, autoRecvVideo)
    }


    override fun setGSensorMode(mode: BRTCDef.BRTCGSensorMode?) {
        brtc.setGSensorMode(mode)
    }


    /**
     * In pure mode brtc delivers events to the listener directly, otherwise the context holds it;
     * bLiveListener is kept in both cases for the enter, exit and error callbacks sent from this
     * class.
     */
    override fun setListener(listener: BLiveListener?) {
        bLiveListener = listener
        if (isPureWebrtc) {
            brtc.setListener(listener)
        } else {
            sdkContext.bLiveListener = listener
        }
    }

    override fun setLocalRenderParams(params: BRTCDef.BRTCRenderParams?) {
        brtc.setLocalRenderParams(params)
    }

    override fun setLocalVideoProcessListener(
        pixelFormat: Int,
        bufferType: Int,
        listener: BRTCListener.BRTCVideoFrameListener?
    ): Int {
        return brtc.setLocalVideoProcessListener(pixelFormat, bufferType, listener)
    }

    override fun setLogDirPath(path: String?) {
        brtc.setLogDirPath(path)
    }

    override fun setLogLevel(level: BRTCDef.BRTCLogLevel?) {
        brtc.setLogLevel(level)
    }

    override fun setLogListener(listener: BRTCLogListener?) {
        brtc.setLogListener(listener)
    }

    override fun setNetworkQosParam(qosParams: BRTCDef.BRTCNetworkQosParam?) {
        brtc.setNetworkQosParam(qosParams)
    }

    /**
     * Read at call time by enterRoom, setListener, exitRoom and isAnchor, so it must be set before
     * those are used.
     */
    override fun setPureWebrtc(pureWebrtc: Boolean) {
        isPureWebrtc = pureWebrtc
    }

    override fun setRemoteAudioVolume(userId: String?, volume: Int) {
        brtc.setRemoteAudioVolume(userId, volume)
    }

    override fun setRemoteRenderParams(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?, params: BRTCDef.BRTCRenderParams?) {
        brtc.setRemoteRenderParams(userId, streamType, params)
    }

    override fun setRemoteVideoStreamType(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?): Int {
        return brtc.setRemoteVideoStreamType(userId, streamType)
    }

    override fun setRtmpEngineObserver(connectListenerRtmp: BLiveRtmpEventObserver?) {
        // Uses the RTMP engine singleton for the context stored by the latest init.
        BLiveRtmpEngine.getInstance(context).setRtmpEngineObserver(connectListenerRtmp)
    }

    override fun setSystemVolumeType(type: BRTCDef.BRTCSystemVolumeType?) {
        brtc.deviceManager.setSystemVolumeType(type)
    }

    override fun setVideoEncoderMirror(mirror: Boolean) {
        brtc.setVideoEncoderMirror(mirror)
    }

    override fun setVideoEncoderParam(param: BRTCDef.BRTCVideoEncParam?) {
        brtc.setVideoEncoderParam(param)
    }

    override fun setVideoEncoderRotation(rotation: BRTCDef.BRTCVideoRotation?) {
        brtc.setVideoEncoderRotation(rotation)
    }

    override fun setVideoMuteImage(image: Bitmap?, fps: Int) {
        brtc.setVideoMuteImage(image, fps)
    }

    override fun setWatermark(
        watermark: Bitmap?,
        streamType: Int,
        x: Float,
        y: Float,
        width: Float,
        xScreenProportion: Float
    ) {
        brtc.setWatermark(watermark, streamType, x, y, width, xScreenProportion)
    }

    override fun snapShotVideo(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?, listener: BRTCListener.BRTCSnapShotListener?) {
        brtc.snapShotVideo(userId, streamType, listener)
    }

    override fun startLocalAudio(quality: BRTCDef.BRTCAudioQuality?) {
        brtc.startLocalAudio(quality)
    }

    override fun startLocalPreview(frontCamera: Boolean, view: BRTCVideoView?) {
        brtc.startLocalPreview(frontCamera, view)
    }


    /**
     * Reports the call with the mix stream id and layout mode, then lets the context start the
     * transcode.
     */
    override fun startMixTranscode(mixLayoutBean: BLiveDef.MixStreamParams) {
        val extends = JsonObject()
        val currentTimeMillis = System.currentTimeMillis()
        extends.addProperty("taskId", mixLayoutBean.mixStreamId)
        extends.addProperty("mode", mixLayoutBean.mode.layout)
        ReportManager.getInstance().reportRetrofit("apiAction", "startMixTranscode", currentTimeMillis, 1,
                currentTimeMillis, currentTimeMillis, "", 200, extends, 2)
        sdkContext.startMixTranscode(mixLayoutBean)
    }

    /**
     * Gated like muteLocalAudio: non-anchors get error -72 and no view is started.
     */
    override fun startRemoteView(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?, view: BRTCVideoView?): BLiveError? {
        if (!isAnchor()) {
            return BLiveError.getNewError(-72)
        }

        brtc.startRemoteView(userId, streamType, view)
        return null
    }

    override fun startScreenCapture(
        sourceType: Int,
        view: BRTCVideoView?,
        encParam: BRTCDef.BRTCVideoEncParam?,
        shareParams: BRTCDef.BRTCScreenShareParams?
    ) {
        brtc.startScreenCapture(sourceType, view, encParam, shareParams)
    }

    override fun stopLocalAudio() {
        brtc.stopLocalAudio()
    }

    override fun stopLocalPreview() {
        brtc.stopLocalPreview()
    }


    override fun stopMixTranscode(taskId: String?) {
        val extends = JsonObject()
        val currentTimeMillis = System.currentTimeMillis()
        extends.addProperty("taskId", taskId)
        ReportManager.getInstance().reportRetrofit("apiAction", "stopMixTranscode", currentTimeMillis, 1,
                currentTimeMillis, currentTimeMillis, "", 200, extends, 2)
        sdkContext.stopMixTranscode(taskId)
    }

    override fun stopRemoteView(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?) {
        brtc.stopRemoteView(userId, streamType)
    }


    override fun switchRole(role: BLiveDef.BLiveRoleType) {
        // ReportManager's role is updated before the call is reported, then the room server is
        // asked to switch.
        ReportManager.getInstance().switchRole(role.type)
        val extends = JsonObject()
        val currentTimeMillis = System.currentTimeMillis()
        extends.addProperty("roleType", role.type)
        ReportManager.getInstance().reportRetrofit("apiAction", "switchRole", currentTimeMillis, 1,
                currentTimeMillis, currentTimeMillis, "", 200, extends, 2)
        sdkContext.roomServer.switchRole(role)
    }

    override fun updateRemoteView(userId: String?, view: BRTCVideoView?, streamType: BRTCDef.BRTCVideoStreamType?) {
        // Arguments are passed in brtc's order, with streamType before view.
        brtc.updateRemoteView(userId, streamType, view)
    }

    override fun playMixStream(view: BLiveView?, mixStreamId: String?, userId: String?, isVideo: Boolean, isAudio: Boolean) {
        sdkContext.playMixStream(view, mixStreamId, userId, isVideo, isAudio)
    }

    override fun stopMixStream(mixStreamId: String?, userId: String?) {
        sdkContext.stopMixStream(mixStreamId, userId)
    }

    override fun stopScreenCapture() {
        brtc.stopScreenCapture()
    }

    override fun playMixStream(view: BLiveView?, mixStreamId: String?, isVideo: Boolean, isAudio: Boolean) {
        // Forwards to the five-argument overload with an empty user id.
        playMixStream(view, mixStreamId, "", isVideo, isAudio)
    }

    override fun stopMixStream(mixStreamId: String?) {
        stopMixStream(mixStreamId, "")
    }

    override fun stopScreenCapture(notifyThirdParty: Boolean) {
        // Acts only when the shared engine is a BRTCEx; otherwise the call does nothing.
        if (brtc is BRTCEx)
            (brtc as BRTCEx).stopScreenCapture(notifyThirdParty)
    }

    /**
     * Current enter-room task queue: set by enterRoom, restarted by the retry timer, and stopped
     * and cleared by release.
     */
    internal var launchQueue: SDKTaskQueue? = null
    override fun callExperimentalAPI(jsonStr: String?) {
        brtc.callExperimentalAPI(jsonStr)
    }

    //初始化引擎和房间连接监听
    private fun init(context: Context) {
        exitReason = "SdkCloseSocket"
        // Destroys the previous context only if release has not already done so, which keeps the
        // same context from being destroyed twice.
        if (::sdkContext.isInitialized && !isReleased) {
            sdkContext.destroy()
        }
        // Drops the earlier subscriptions so that old and new contexts never both trigger
        // exitRoom.
        disposableOfConflict?.dispose()
        disposableOfReleaseRoomReason?.dispose()
        disposableOfKickOut?.dispose()
        isReleased = false
        this.context = context
        brtc = BRTC.sharedInstance(context)

        sdkContext = BLiveContextImpl(context)
        // Each room-server event sets the exit reason first, since exitRoom and release read it,
        // and then exits on the main thread.
        disposableOfConflict = sdkContext.roomServer.subjectOfConflictLogin
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    exitReason = "ReJoined"
                    // A login conflict also raises onError with -12 before the exit.
                    bLiveListener?.onError(-12, "登陆冲突", null)
                    this.exitRoom()
                }

        disposableOfReleaseRoomReason = sdkContext.roomServer.subjectOfReleaseRoom
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    exitReason = "RoomClose"
                    this.exitRoom()
                }

        disposableOfKickOut = sdkContext.roomServer.subjectOfKickOut
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    exitReason = "Evicted"
                    this.exitRoom()
                }
    }

    private fun isAnchor(): Boolean {
        // Pure mode counts as anchor unconditionally; otherwise liveParams comes from enterRoom,
        // so before enterRoom this is false.
        return isPureWebrtc || sdkContext.liveParams?.type == BLiveDef.BLiveRoleType.BLiveRoleAnchor
    }


    /**
     *  重连过程中直接退出的错误
     */
    private fun isDirectQuitError(error: BLiveError): Boolean {
        // Any code not listed here is retried until the reconnect limit in enterRoom is reached.
        return (error.code == -41 || error.code == -65
                || error.code == -24 || error.code == -23)
    }

    /**
     * Reports the exit with its reason, stops the queue unless it never started, cancels the retry
     * timer, tells the listener the reason's type, then destroys the context.
     */
    private fun release() {
        if (isReleased) return
        isReleased = true
        val extends = JsonObject()
        val time = System.currentTimeMillis()

        extends.addProperty("reason", BLiveDef.BLiveExitReason.valueOf(exitReason).name)
        ReportManager.getInstance().reportRetrofit("sdkAction", "exitRoom", time, 1,
                time, time, "", 200, extends, 2)


        // A queue still in Initial state is not stopped; with a null launchQueue the comparison is
        // true and the ?. call does nothing.
        if (launchQueue?.state != SDKTaskQueue.TaskQueueState.Initial) {
            launchQueue?.stop()
        }
        launchQueue = null
        disposableOfConflict?.dispose()
        subscriptionOfPauseTimer?.dispose()
        bLiveListener?.onExitBLiveRoom(BLiveDef.BLiveExitReason.valueOf(exitReason).type)
        sdkContext.destroy()

        //在退出房间resport才结束
        ReportManager.destory()
    }

    companion object {
        private const val TAG = "BLive"
        private var bLive: BLiveImpl? = null

        /**
         * Releases the current instance, if any, before dropping it and the BRTC shared engine;
         * the next sharedInstance builds a fresh BLiveImpl.
         */
        fun destroySharedInstance() {
            if (bLive != null) {
                bLive!!.release()
            }
            bLive = null
            BRTC.destroySharedInstance()
        }

        /**
         * Synchronized on the companion object, so concurrent first calls create a single
         * instance; it returns the instance that was just initialized.
         */
        @Synchronized
        fun sharedInstance(context: Context): BLive? {
            if (bLive == null) {
                bLive = BLiveImpl()
                Log.i(TAG, "init a new blive instance")
            }
            // init runs on every call, not just the first: it rebinds context, the BRTC instance
            // and a fresh BLiveContextImpl, resets exitReason and re-subscribes the room-server
            // streams. Calling sharedInstance twice disposes the earlier subscriptions and context
            // before replacing them.
            bLive!!.init(context)
            return bLive
        }
    }
}
