/*
 * Drives the slide-area UI state for a live classroom by turning live-room events from the speak
 * queue, recorder, online-user list and room lifecycle into LiveData signals for the view and into
 * attach/detach requests on the shared RouterViewModel. The speak-apply flow is a small state
 * machine held in routerViewModel.speakApplyStatus with the values 0, 1 and 2. speakApply, server
 * responses, media-control messages, invites and class start/end all move it between these values.
 * The drawing mode is tracked locally in drawingMode and pushed to the router through
 * changeDrawingStatus or navigateToPPTDrawing. subscribe registers every listener into
 * compositeDisposable, and onCleared disposes them.
 */
package com.baijiayun.liveuibase.ppt

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPConstants.PPTEditMode
import com.baijiayun.livebase.context.LPConstants.ShapeType
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.LPAdminAuthModel
import com.baijiayun.livecore.models.imodels.IMediaControlModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseUIConstant.SelectSrc
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.utils.enableStartClass
import com.baijiayun.liveuibase.utils.isEnableDrawing
import com.baijiayun.liveuibase.utils.isGroupAuthInParentRoom
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The router holds the shared state: speakApplyStatus, the hands-up LiveData and the actionAttach*
 * events belong to it, so anything else observing the router sees every change made here.
 */
class PPTViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {

    /**
     * Starts as null, and isDrawing treats null like any non-Normal mode, so it reports drawing
     * until a mode has been set. It is written by changeDrawingStatus and by the class-end and
     * drawing-auth handlers; navigateToPPTDrawing leaves it unchanged.
     */
    private var drawingMode: PPTEditMode? = null

    /**
     * Resolved from the router on first use; init already reads it through loadHandsUpList, so the
     * router's live room is needed at construction.
     */
    val liveRoom: LiveRoom by lazy {
        routerViewModel.liveRoom
    }

    /**
     * This is the router's own LiveData instance, so posting to it updates every observer of
     * routerViewModel.handsupList.
     */
    val handsUpList: MutableLiveData<List<IUserModel>> by lazy {
        routerViewModel.handsupList
    }

    val hasRead = MutableLiveData<Boolean>()
    val showTeacherMenu = MutableLiveData<Boolean>()
    val showStudentMenu = MutableLiveData<Unit>()
    val showH5PPTAuth = MutableLiveData<Boolean>()
    val showSpeakApplyCanceled = MutableLiveData<Unit>()
    val showAutoSpeak = MutableLiveData<Boolean>()
    /**
     * Carries the invite value from a speak-invite message, and is set only when that message
     * targets the current user id.
     */
    val showSpeakInviteDlg = MutableLiveData<Int>()
    val setAudition = MutableLiveData<Unit>()
    val showAssistantMenu = MutableLiveData<LPAdminAuthModel>()
    val showVideoStatus = MutableLiveData<Boolean>()
    val showAudioStatus = MutableLiveData<Boolean>()
    val enableSpeakerMode = MutableLiveData<Boolean>()
    val showForceSpeakDenyByServer = MutableLiveData<Unit>()
    val showSpeakClosedByServer = MutableLiveData<Unit>()
    val showSpeakApplyAgreed = MutableLiveData<Boolean>()
    val showSpeakApplyDisagreed = MutableLiveData<Unit>()
    val showPPTDrawBtn = MutableLiveData<Boolean>()
    val showForceSpeak = MutableLiveData<Boolean>()
    val showSpeakClosedByTeacher = MutableLiveData<Boolean>()
    /**
     * The first value is currentTime minus totalTime and the second is currentTime; with totalTime
     * 30 and currentTime 10 the pair is (-20, 10).
     */
    val showSpeakApplyCountDown = MutableLiveData<Pair<Int, Int>>()
    /**
     * Holds the string resource id chosen by showForceSpeakDlg.
     */
    val showForceSpeakDlg = MutableLiveData<Int>()


    /**
     * Resets the shared apply status to 0 before any subscription exists, so a new instance starts
     * with no pending apply or speaking state in the router.
     */
    init {
        routerViewModel.speakApplyStatus.value = 0
        loadHandsUpList()
    }

    /**
     * Going through changeDrawingStatus with PPTEditMode.Normal both resets drawingMode and tells
     * the router to leave drawing, whereas navigateToPPTDrawing only does the latter.
     */
    private fun cancelDrawingAuth() {
        changeDrawingStatus(ShapeChangeData(SelectSrc.Brush, PPTEditMode.Normal, null))
    }

    /**
     * Common exit from speaking: the status goes back to 0, publishing stops, the cancel signal
     * fires, and drawing is turned off only while a non-Normal mode is active.
     */
    private fun cancelStudentSpeaking() {
        routerViewModel.speakApplyStatus.value = 0
        disableSpeakerMode()
        showSpeakApplyCanceled.value = Unit
        if (isDrawing()) {
            cancelDrawingAuth()
        }
    }

    private fun disableAssistant() {
        liveRoom.recorder.stopPublishing()
        routerViewModel.actionAttachLocalVideo.value = false
    }

    /**
     * enableSpeakerMode is cleared only for users who are neither teacher/assistant nor group
     * teacher/assistant. For every user, publishing stops and a video detach is requested.
     */
    private fun disableSpeakerMode() {
        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant) {
            enableSpeakerMode.value = false
        }
        liveRoom.recorder.stopPublishing()
        routerViewModel.actionAttachLocalVideo.value = false
    }

    /**
     * Example: a student in a room whose type is not Multi gets enableSpeakerMode true and status
     * 2. The same student in a Multi room gets false, with the status unchanged. Teachers and
     * assistants get true.
     */
    private fun initSpeakerModeLiveData() {
        enableSpeakerMode.value = (liveRoom.currentUser.type == LPConstants.LPUserType.Student && liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) ||
                liveRoom.isTeacherOrAssistant ||
                liveRoom.isGroupTeacherOrAssistant
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Student && liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
            routerViewModel.speakApplyStatus.value = 2
        }
    }

    private fun isDrawing(): Boolean {
        return drawingMode != PPTEditMode.Normal
    }

    /**
     * Uses postValue because it is also called from the hands-up subscriptions, which have no
     * observeOn. hasRead is reset to false on every reload.
     */
    private fun loadHandsUpList() {
        handsUpList.postValue(liveRoom.speakQueueVM.applyList)
        hasRead.postValue(false)
    }

    /**
     * Only posts a Brush/Doodle change to the router, with true picking ShapeMode and false
     * picking Normal. Callers that turn drawing off set drawingMode themselves.
     */
    private fun navigateToPPTDrawing(data: Boolean) {
        routerViewModel.actionNavigateToPPTDrawing.value = ShapeChangeData(
                SelectSrc.Brush,
                if (data) PPTEditMode.ShapeMode else PPTEditMode.Normal,
                ShapeType.Doodle
        )
    }

    /**
     * For assistants, a refusal tears down speaking and drawing. Otherwise audio is requested when
     * wanted but not attached, and detached when not wanted. Video is toggled only when its
     * attached state differs from the model.
     */
    private fun showAssistantMediaControl(model: IMediaControlModel) {
        if (!model.isApplyAgreed) {
            disableSpeakerMode()
            if (isDrawing()) {
                cancelDrawingAuth()
            }
        } else {
            if (model.isAudioOn && !liveRoom.recorder.isAudioAttached) {
                routerViewModel.actionAttachLocalAudio.value = true
            } else if (!model.isAudioOn) {
                liveRoom.recorder.detachAudio()
            }
            if (model.isVideoOn && !liveRoom.recorder.isVideoAttached) {
                routerViewModel.actionAttachLocalVideo.value = true
            } else if (!model.isVideoOn && liveRoom.recorder.isVideoAttached) {
                routerViewModel.actionAttachLocalVideo.value = false
            }
        }
    }

    /**
     * Chooses both the attach request and the tip. With camera auto-open and audio on, it requests
     * audio and video together. With camera auto-open alone, it requests video, and with audio
     * alone it requests audio. When neither holds, nothing is attached and the tip stays
     * live_force_speak_tip_all.
     */
    private fun showForceSpeakDlg(model: IMediaControlModel) {
        model as LPResRoomMediaControlModel
        var tipType = R.string.live_force_speak_tip_all
        when {
            liveRoom.autoOpenCameraStatus && model.isAudioOn -> {
                routerViewModel.actionAttachLocalAVideo.value = true
                tipType = R.string.live_force_speak_tip_all
            }
            liveRoom.autoOpenCameraStatus -> {
                routerViewModel.actionAttachLocalVideo.value = true
                tipType = R.string.live_force_speak_tip_video
            }
            model.isAudioOn -> {
                routerViewModel.actionAttachLocalAudio.value = true
                tipType = R.string.live_force_speak_tip_audio
            }
        }
        showForceSpeakDlg.value = tipType
    }

    /**
     * For students, an agreed model while the status is not 2 counts as a forced start: the status
     * becomes 2, speaker mode is enabled and showForceSpeakDlg picks what to attach. An agreed
     * model while the status is already 2 only syncs audio and video with the model.
     */
    private fun showStudentMediaControl(model: IMediaControlModel) {
        if (model.isApplyAgreed) {
            // A null status is treated like any value other than 2, so the first agreed message
            // after a reset takes the forced-start branch.
            if (routerViewModel.speakApplyStatus.value == null || routerViewModel.speakApplyStatus.value != 2) {
                routerViewModel.speakApplyStatus.value = 2
                enableSpeakerMode.value = true
                showForceSpeak.value = isEnableDrawing()
                showForceSpeakDlg(model)
            } else {
                if (model.isAudioOn) {
                    routerViewModel.actionAttachLocalAudio.value = true
                } else {
                    liveRoom.recorder.detachAudio()
                }
                if (model.isVideoOn && !liveRoom.recorder.isVideoAttached) {
                    routerViewModel.actionAttachLocalVideo.value = true
                } else if (!model.isVideoOn && liveRoom.recorder.isVideoAttached) {
                    routerViewModel.actionAttachLocalVideo.value = false
                }
            }
        } else {
            // On refusal, Multi rooms run the full speaking teardown. Other room types only drop
            // video and stop publishing, and leave enableSpeakerMode as it was.
            routerViewModel.speakApplyStatus.value = 0
            if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
                disableSpeakerMode()
                if (isDrawing()) {
                    cancelDrawingAuth()
                }
            } else {
                routerViewModel.actionAttachLocalVideo.value = false
                liveRoom.recorder.stopPublishing()
            }
            // The closed-by-teacher signal is skipped when the current user sent the message, and
            // its value is true only for SmallGroup rooms.
            if (model.senderUserId != liveRoom.currentUser.userId) {
                showSpeakClosedByTeacher.value = liveRoom.roomInfo.roomType == LPConstants.LPRoomType.SmallGroup
            }
        }
        // This runs after either branch. In a Multi room, a model with both audio and video off
        // ends speaking even when it is marked agreed, so the status ends at 0.
        if (!model.isAudioOn && !model.isVideoOn && liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
            cancelStudentSpeaking()
        }
    }

    private fun showToastMessage(@StringRes resId: Int) {
        showToastMessage.postValue(resId)
    }

    fun canStartClass(): Boolean {
        return enableStartClass(routerViewModel.liveRoom)
    }

    fun canStudentDraw(): Boolean {
        return routerViewModel.canStudentDraw()
    }

    /**
     * Works as a toggle. Detaching audio also stops publishing when no video is attached, so
     * nothing stays published with both tracks off. Attaching is requested through the router
     * rather than done on the recorder.
     */
    fun changeAudio() {
        if (liveRoom.recorder.isAudioAttached()) {
            liveRoom.recorder.detachAudio()
            if (!liveRoom.recorder.isVideoAttached()) {
                liveRoom.recorder.stopPublishing()
            }
        } else {
            routerViewModel.actionAttachLocalAudio.value = true
        }
    }

    /**
     * The checks run in order, and the first failure shows its toast and returns: drawing allowed
     * at all, then assistant painter permission, then class started. The last check applies only
     * to non-teachers asking for a non-Normal mode, so switching back to Normal passes even before
     * class starts.
     */
    fun changeDrawing(shapeChangeData: ShapeChangeData) {
        if (!routerViewModel.canStudentDraw()) {
            showToastMessage(R.string.live_cant_draw)
            return
        }
        // A null admin auth skips this check and moves on to the next one.
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant &&
                liveRoom.getAdminAuth() != null &&
                liveRoom.getAdminAuth().painter == false) {
            showToastMessage(R.string.live_room_paint_permission_forbid)
            return
        }
        if (!liveRoom.isTeacherOrAssistant &&
                !liveRoom.isGroupTeacherOrAssistant &&
                !liveRoom.isClassStarted() && shapeChangeData.pptEditMode != PPTEditMode.Normal) {
            showToastMessage(R.string.live_cant_draw_class_not_start)
            return
        }
        changeDrawingStatus(shapeChangeData)
    }

    /**
     * Public entry that skips the permission checks of changeDrawing; cancelDrawingAuth also uses
     * it to reset drawing.
     */
    fun changeDrawingStatus(shapeChangeData: ShapeChangeData) {
        drawingMode = shapeChangeData.pptEditMode
        routerViewModel.actionNavigateToPPTDrawing.value = shapeChangeData
    }

    /**
     * In an audio-only room, video is refused with a toast. Turning video off also stops
     * publishing when no audio is attached. Turning it on calls publish before requesting the
     * attach.
     */
    fun changeVideo() {
        if (liveRoom.roomMediaType == LPConstants.LPMediaType.Audio) {
            showToastMessage(R.string.live_audio_room_error)
            return
        }
        if (liveRoom.recorder.isVideoAttached) {
            routerViewModel.actionAttachLocalVideo.value = false
            if (!liveRoom.recorder.isAudioAttached) {
                liveRoom.recorder.stopPublishing()
            }
            return
        } else {
            liveRoom.recorder.publish()
        }
        routerViewModel.actionAttachLocalVideo.value = true
    }

    fun isEnableDrawing(): Boolean {
        return isEnableDrawing(routerViewModel)
    }

    fun isTeacherOrAssistant(): Boolean {
        return routerViewModel.liveRoom.isTeacherOrAssistant ||
                routerViewModel.liveRoom.isGroupTeacherOrAssistant
    }

    /**
     * Disposes every subscription collected in subscribe.
     */
    override fun onCleared() {
        super.onCleared()
        RxUtils.dispose(compositeDisposable)
    }

    /**
     * The reply is sent to the speak queue first. Accepting sets status 2 and requests only the
     * devices not yet attached; with camera auto-open off, only the microphone is considered.
     */
    fun onSpeakInvite(inviteType: Int) {
        liveRoom.speakQueueVM.sendSpeakInvite(inviteType)
        if (inviteType == 1) {
            //如果同意上麦，直接自动打开音视频
            routerViewModel.speakApplyStatus.value = 2
            if (liveRoom.autoOpenCameraStatus) {
                // A null recorder makes both flags false, so no attach request is made.
                val cameraNotOpen = liveRoom.recorder != null && !liveRoom.recorder.isVideoAttached
                val micNotOpen = liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached
                when {
                    cameraNotOpen && micNotOpen -> {
                        // 打开摄像头的同时打开麦克风
                        routerViewModel.actionAttachLocalAVideo.value = true
                    }
                    cameraNotOpen -> {
                        // 打开摄像头
                        routerViewModel.actionAttachLocalVideo.value = true
                    }
                    micNotOpen -> {
                        //打开麦克风
                        routerViewModel.actionAttachLocalAudio.value = true
                    }
                }
            } else {
                if (liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                    routerViewModel.actionAttachLocalAudio.value = true
                }
            }
            showForceSpeak.value = isEnableDrawing()
            enableSpeakerMode.value = true
        }
    }

    /**
     * Status 0 sends an apply and moves to 1, status 1 cancels back to 0, and status 2 ends
     * speaking. A null status matches no branch and does nothing.
     */
    fun speakApply() {
        when (routerViewModel.speakApplyStatus.value) {
            0 -> {
                //直播间禁止举手
                if (liveRoom.forbidRaiseHandStatus) {
                    showToastMessage(R.string.live_forbid_raise_hand)
                    return
                }
                //发送举手
                liveRoom.speakQueueVM.requestSpeakApply(object : OnSpeakApplyCountDownListener {
                    override fun onTimeCountDown(totalTime: Int, currentTime: Int) {
                        showSpeakApplyCountDown.value = Pair(currentTime - totalTime, currentTime)
                    }

                    // A timeout undoes the apply the same way a manual cancel does, and adds a
                    // timeout toast.
                    override fun onTimeOut() {
                        routerViewModel.speakApplyStatus.value = 0
                        liveRoom.speakQueueVM.cancelSpeakApply()
                        showSpeakApplyCanceled.value = Unit
                        showToastMessage(R.string.live_media_speak_apply_timeout)
                    }
                })
                // Status 1 is set once the request is sent. An agreed response later moves it to
                // 2, and a deny or timeout moves it back to 0.
                routerViewModel.speakApplyStatus.value = 1
                showToastMessage(R.string.live_waiting_speak_apply_agree)
            }
            1 -> {
                //取消举手
                routerViewModel.speakApplyStatus.value = 0
                liveRoom.speakQueueVM.cancelSpeakApply()
                showSpeakApplyCanceled.value = Unit
            }
            2 -> {
                //结束上麦
               cancelStudentSpeaking()
            }
        }
    }

    fun startClass() {
        liveRoom.requestClassStart()
    }

    /**
     * Each call adds another full set of subscriptions to compositeDisposable. Some of them also
     * push initial LiveData values based on the user type and room type.
     */
    override fun subscribe() {
        val speckQueueVM = liveRoom.speakQueueVM

        // Apply and apply-deny events both just reload the hands-up list. These subscriptions have
        // no observeOn, which is why loadHandsUpList posts.
        val handsUpListChanges = speckQueueVM.observableOfSpeakApply
                .mergeWith(speckQueueVM.observableOfSpeakApplyDeny)
        compositeDisposable.add(handsUpListChanges.subscribe { loadHandsUpList() })
        compositeDisposable.add(speckQueueVM.observableOfSpeakResponse.subscribe { loadHandsUpList() })
        // Teachers and assistants get the teacher menu, which is false when
        // isGroupAuthInParentRoom holds; everyone else gets the student menu signal.
        if (liveRoom.isTeacherOrAssistant || liveRoom.isGroupTeacherOrAssistant) {
            showTeacherMenu.value = !isGroupAuthInParentRoom(liveRoom)
        } else {
            showStudentMenu.value = Unit
        }

        val observableOfH5PPTAuth = liveRoom.observableOfH5PPTAuth.observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observableOfH5PPTAuth.subscribe { showH5PPTAuth.value = it })

        val observableOfBroadcastBegin = liveRoom.observableOfBroadcastBegin.observeOn(AndroidSchedulers.mainThread())
        // When the event's status is true, a pending apply (1) is cancelled with the server and a
        // speaking state (2) is ended. Any other status is left alone.
        compositeDisposable.add(observableOfBroadcastBegin.subscribe {
            if (it.status) {
                val speakApplyStatusValue = routerViewModel.speakApplyStatus.value
                if (speakApplyStatusValue != null && speakApplyStatusValue == 1) {
                    routerViewModel.speakApplyStatus.value = 0
                    liveRoom.speakQueueVM.cancelSpeakApply()
                    showSpeakApplyCanceled.value = Unit
                } else if (speakApplyStatusValue != null && speakApplyStatusValue == 2) {
                    cancelStudentSpeaking()
                }
            }
        })

        val observableOfClassEnd = liveRoom.observableOfClassEnd.observeOn(AndroidSchedulers.mainThread())
        // At class end, a pending apply is cancelled, and an active speaker is stopped with
        // drawing forced back to Normal. An assistant in neither state stops publishing. The
        // router's drawing-auth flag is cleared in every case.
        compositeDisposable.add(observableOfClassEnd.subscribe {
            if (routerViewModel.speakApplyStatus.value == 1) {
                routerViewModel.speakApplyStatus.value = 0
                liveRoom.speakQueueVM.cancelSpeakApply()
                showSpeakApplyCanceled.value = Unit
            } else if (routerViewModel.speakApplyStatus.value == 2) {
                routerViewModel.speakApplyStatus.value = 0
                disableSpeakerMode()
                showSpeakApplyCanceled.value = Unit
                // Unlike cancelStudentSpeaking, this resets drawing through navigateToPPTDrawing
                // and sets drawingMode directly.
                if (isDrawing()) {
                    navigateToPPTDrawing(false)
                    drawingMode = PPTEditMode.Normal
                }
            } else if (liveRoom.currentUser != null && liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                disableAssistant()
            }
            routerViewModel.setGetDrawingAuth(false)
        })

        // Students in non-Multi rooms start at status 2 without applying, and showAutoSpeak
        // carries isEnableDrawing().
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Student && liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
            showAutoSpeak.value = isEnableDrawing()
            routerViewModel.speakApplyStatus.value = 2
        }

        // Invites are dropped while isLiveEE returns true. Only invites whose target matches the
        // current user id reach the dialog.
        compositeDisposable.add(speckQueueVM.observableOfSpeakInvite
                .observeOn(AndroidSchedulers.mainThread())
                .filter { !routerViewModel.isLiveEE() }
                .subscribe {
                    if (liveRoom.currentUser.userId == it.to) {
                        showSpeakInviteDlg.value = it.invite
                    }
                })

        if (liveRoom.isAudition) {
            setAudition.value = Unit
        }

        val observableOfAuth = liveRoom.observableOfAdminAuth.observeOn(AndroidSchedulers.mainThread())
        // Losing painter rights turns drawing off in the router, but drawingMode is not updated
        // here. The new auth model is always forwarded to the assistant menu.
        compositeDisposable.add(observableOfAuth.subscribe {
            if (!it.painter) {
                navigateToPPTDrawing(false)
            }
            showAssistantMenu.value = it
        })

        val observableOfCameraOn = liveRoom.recorder.observableOfCameraOn.observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observableOfCameraOn.subscribe { showVideoStatus.value = it })

        val observableOfMicOn = liveRoom.recorder.observableOfMicOn.observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observableOfMicOn.subscribe { showAudioStatus.value = it })

        // Order matters: speaker mode is first cleared for non-teachers, then recomputed if class
        // has already started, and recomputed again on each class-start event. A user for whom
        // only isGroupTeacherOrAssistant holds is cleared here and gets true back only through
        // initSpeakerModeLiveData.
        if (!liveRoom.isTeacherOrAssistant) {
            enableSpeakerMode.value = false
        }
        if (liveRoom.isClassStarted) {
            initSpeakerModeLiveData()
        }
        compositeDisposable.add(liveRoom.observableOfClassStart.observeOn(AndroidSchedulers.mainThread()).subscribe { initSpeakerModeLiveData() })

        // Runs without observeOn and touches only the recorder. While all audio is forbidden, a
        // user who is not a teacher or assistant loses an attached microphone.
        compositeDisposable.add(liveRoom.observableOfForbidAllAudioStatus.subscribe {
            if (it && !liveRoom.isTeacherOrAssistant) {
                if (liveRoom.recorder.isAudioAttached) {
                    liveRoom.recorder.detachAudio()
                }
            }
        })

        // Every subscription below is registered only for users whose type is not Teacher.
        if (liveRoom.currentUser.type != LPConstants.LPUserType.Teacher) {
            // A server media denial ends speaking, and in non-Multi rooms it re-sends
            // showAutoSpeak with isEnableDrawing().
            compositeDisposable.add(speckQueueVM.observableOfMediaDeny
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showForceSpeakDenyByServer.value = Unit
                        cancelStudentSpeaking()
                        if (liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi)
                            showAutoSpeak.value = isEnableDrawing()
                    })

            // An apply denial resets the status to 0 and cancels the apply. The same stream also
            // triggers a hands-up reload through the merged subscription above.
            compositeDisposable.add(speckQueueVM.observableOfSpeakApplyDeny
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        routerViewModel.speakApplyStatus.value = 0
                        liveRoom.speakQueueVM.cancelSpeakApply()
                        showSpeakClosedByServer.value = Unit
                    })

            // Media-control messages are ignored while isLiveEE returns true. Assistants go to
            // showAssistantMediaControl, and every other non-teacher type goes to
            // showStudentMediaControl.
            compositeDisposable.add(speckQueueVM.observableOfMediaControl
                    .filter { !routerViewModel.isLiveEE() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                            showAssistantMediaControl(it)
                        } else {
                            showStudentMediaControl(it)
                        }
                    })

            // Being added as an active user, matched by id, forces the speaking state: the flag is
            // set in the router, the status becomes 2, speaker mode turns on and a video attach is
            // requested.
            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserAdd
                    .filter { it.user.userId == routerViewModel.liveRoom.currentUser.userId }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        routerViewModel.setActiveUserAdd(true)
                        routerViewModel.speakApplyStatus.value = 2
                        enableSpeakerMode.value = true
                        showForceSpeak.value = isEnableDrawing()
                        routerViewModel.actionAttachLocalVideo.value = true
                    })

            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserRemove
                    .filter { it.user.userId == routerViewModel.liveRoom.currentUser.userId }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                       cancelStudentSpeaking()
                    })

            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserAddDeny
                    .filter { it.user.userId == routerViewModel.liveRoom.currentUser.userId }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showToastMessage(R.string.bjy_base_seat_full_tip)
                    })

            // The filter runs after observeOn, so the id comparison happens on the main thread. An
            // agreed response leaves fullscreen, moves to status 2 and requests only the devices
            // not yet attached, by the same rules as onSpeakInvite. A refusal resets the status to
            // 0 and skips the disagree signal when the current user sent it.
            compositeDisposable.add(liveRoom.speakQueueVM.observableOfSpeakResponse
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { it.user.userId == liveRoom.currentUser.userId }
                    .subscribe {
                        if (it.isApplyAgreed) {
                            routerViewModel.exitFullScreen()
                            routerViewModel.speakApplyStatus.value = 2
                            enableSpeakerMode.value = true
                            showSpeakApplyAgreed.value = isEnableDrawing()
                            if (!liveRoom.autoOpenCameraStatus) {
                                if (liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                                    //打开麦克风
                                    routerViewModel.actionAttachLocalAudio.value = true
                                }
                            } else {
                                val cameraNotOpen = liveRoom.recorder != null && !liveRoom.recorder.isVideoAttached
                                val micNotOpen = liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached
                                when {
                                    cameraNotOpen && micNotOpen -> {
                                        // 打开摄像头的同时打开麦克风
                                        routerViewModel.actionAttachLocalAVideo.value = true
                                    }
                                    cameraNotOpen -> {
                                        // 打开摄像头
                                        routerViewModel.actionAttachLocalVideo.value = true
                                    }
                                    micNotOpen -> {
                                        //打开麦克风
                                        routerViewModel.actionAttachLocalAudio.value = true
                                    }
                                }
                            }
                        } else {
                            routerViewModel.speakApplyStatus.value = 0
                            if (it.senderUserId != liveRoom.currentUser.userId) {
                                showSpeakApplyDisagreed.value = Unit
                            }
                        }
                    })

            // Drawing-auth changes are delayed 200 ms and then applied only when they flip the
            // router's flag, so a repeated true or false is ignored. Each real change resets
            // drawing to Normal, both in the router and in drawingMode.
            compositeDisposable.add(speckQueueVM.publishSubjectOfStudentDrawingAuth
                    .delay(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it) {
                            if (routerViewModel.isGetDrawingAuth()) {
                                return@subscribe
                            }
                            routerViewModel.setGetDrawingAuth(true)
                            showPPTDrawBtn.value = true
                        } else {
                            if (!routerViewModel.isGetDrawingAuth()) {
                                return@subscribe
                            }
                            routerViewModel.setGetDrawingAuth(false)
                            showPPTDrawBtn.value = false
                        }
                        navigateToPPTDrawing(false)
                        drawingMode = PPTEditMode.Normal
                    })

            // For a mic request reply, agreement shows a toast and requests the microphone, while
            // refusal only shows a toast.
            compositeDisposable.add(speckQueueVM.observableOfMicApply.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it) {
                            showToastMessage(R.string.bjy_base_request_open_mic_agree)
                            routerViewModel.actionAttachLocalAudio.value = true
                        } else {
                            showToastMessage(R.string.bjy_base_request_open_mic_deny)
                        }
                    })
        }
    }
}
