package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.utils.getResolutionList
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 摄像头设置界面（含再授课前预览等）
 */
class SettingCameraFragment : BaseSettingFragment() {
    private var subscriptionOfCamera: Disposable? = null
    private var subscriptionOfLocalMirrorModel: Disposable? = null

    private fun attachLocalVideo() {
        routerViewModel.actionAttachLocalVideo.value = true
    }

    private fun changeCamera() {
        val liveRoom = routerViewModel.liveRoom
        val recorder = liveRoom.recorder
        when (liveRoom.roomMediaType) {
            LPConstants.LPMediaType.Audio -> return
            else -> {}
        }
        when (liveRoom.currentUser.type) {
            LPConstants.LPUserType.Teacher, LPConstants.LPUserType.Assistant -> {
                recorder.publish()
                if (recorder.isVideoAttached) {
                    showCameraSwitchStatus(!recorder.isVideoAttached)
                    detachLocalVideo()
                } else {
                    showCameraSwitchStatus(!recorder.isVideoAttached)
                    attachLocalVideo()
                }
            }
            LPConstants.LPUserType.Student -> {
                if (recorder.isVideoAttached) {
                    detachLocalVideo()
                } else {
                    attachLocalVideo()
                }
                showCameraSwitchStatus(recorder.isVideoAttached)
            }
            else -> {}
        }
    }

    private fun detachLocalVideo() {
        routerViewModel.actionAttachLocalVideo.value = false
    }

    private val cameraOrientation: Boolean
        get() = routerViewModel.liveRoom.recorder.cameraOrientation


    private fun getHorizonMirrorMode(isCheckOn: Boolean, originMirrorMode: BJYRtcCommon.VideoMirrorMode?): BJYRtcCommon.VideoMirrorMode? {
        return originMirrorMode?.run {
            if (isCheckOn) {
                when (this) {
                    BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR -> {
                        BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR
                    }
                    BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR -> {
                        BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR
                    }
                    else -> {
                        this
                    }
                }
            } else {
                when (this) {
                    BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR -> {
                        BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR
                    }
                    BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR -> {
                        BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR
                    }
                    else -> {
                        this
                    }
                }
            }

        } ?: BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR
    }


    private fun initCameraContainer() {
        `$`.clearRefCache()
        routerViewModel?.let {

            when (it.liveRoom.currentUser.type) {
                LPConstants.LPUserType.Teacher -> {
                    `$`.id(R.id.bjy_base_setting_camera_mirror_text).visibility(View.VISIBLE)
                    `$`.id(R.id.bjy_base_setting_camera_mirror_switch).visibility(View.VISIBLE)
                }
                else -> {
                    `$`.id(R.id.bjy_base_setting_camera_mirror_text).visibility(View.GONE)
                    `$`.id(R.id.bjy_base_setting_camera_mirror_switch).visibility(View.GONE)
                }
            }


            if (enableVideoPreviewBeforeClass(routerViewModel)) {
                setCameraEnable(true)
                showCamera(routerViewModel.shouldAttachVideoValue)
                showWhichCamera(cameraOrientation)
                showCameraSwitchStatus(routerViewModel.shouldAttachVideoValue)
                setDefinitionEnable(routerViewModel.shouldAttachVideoValue)
                routerViewModel.shouldAttachVideo.observe(this) { aBoolean ->
                    // 切换摄像头的同时，更新允许切换摄像头与画质切换
                    setDefinitionEnable(aBoolean)
                    setWhichCameraEnable(aBoolean)
                    setCameraMirrorEnable(aBoolean)
                }
            } else {
                if (isClassStart && !routerViewModel.liveRoom.isBroadcasting) {
                    setCameraEnable(true)
                    setDefinitionEnable(true)
                    setWhichCameraEnable(true)
                    setCameraMirrorEnable(true)
                } else {
                    setCameraEnable(false)
                    setDefinitionEnable(false)
                    setWhichCameraEnable(false)
                    setCameraMirrorEnable(false)
                }
                if (!isTeacherOrAssistant) {
                    showStudentsHandsUp(isStudentSpeakApply && !routerViewModel.liveRoom.isBroadcasting)
                    `$`.id(R.id.bjy_base_setting_camera_quality_switch).enable(isVideoAttached && isStudentSpeakApply && !routerViewModel.liveRoom.isBroadcasting)
                    `$`.id(R.id.bjy_base_setting_camera_orientation_switch).enable(isVideoAttached && isStudentSpeakApply && !routerViewModel.liveRoom.isBroadcasting)
                }
                // 透传recordEngine摄像头状态
                showCamera(isVideoAttached)
                showWhichCamera(cameraOrientation)
                showCameraSwitchStatus(isVideoAttached)
                setDefinitionEnable(isVideoAttached && !routerViewModel.liveRoom.speakQueueVM.isReplacedUser)

                // 切换recordEngine摄像头状态时 1.更新摄像头和画质 2.透传recordEngine摄像头状态更新ui
                subscriptionOfCamera = routerViewModel.liveRoom.recorder.observableOfCameraOn.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setDefinitionEnable(it!! && !routerViewModel.liveRoom.speakQueueVM.isReplacedUser)
                            setWhichCameraEnable(it && !routerViewModel.liveRoom.speakQueueVM.isReplacedUser)
                            showCamera(it)
                        }
            }
            (`$`.id(R.id.bjy_base_setting_camera_open_switch).view() as SettingSwitch).setOnCheckedChangeListener { button, checkState ->
                // checkstate=0:开 checkstate=1:关
                if (enableVideoPreviewBeforeClass(routerViewModel)) {
                    routerViewModel.shouldAttachVideo.value = checkState == 0
                } else {
                    changeCamera()
                }
                button?.run {
                    isEnabled = false
                    button.postDelayed({ isEnabled = true }, 2000)
                }
            }
            val multiSwitchCompat: MultiSwitchCompat = `$`.id(R.id.bjy_base_setting_camera_quality_switch).view() as SettingSwitch
            val resolutionList: List<LPConstants.LPResolutionType> = getResolutionList(routerViewModel.liveRoom)
            multiSwitchCompat.setSubOptionList(getResolutionList(context!!, routerViewModel.liveRoom))
            multiSwitchCompat.setCheckedPosition(resolutionList.indexOf(videoDefinition))
            multiSwitchCompat.setOnCheckedChangeListener { _, checkState ->
                setCaptureVideoDefinition(resolutionList[checkState])?.let {
                    showToastMessage(it.message)
                }
            }
            (`$`.id(R.id.bjy_base_setting_camera_orientation_switch).view() as SettingSwitch).setOnCheckedChangeListener { _, checkState ->
                switchCamera(checkState == 0)
                showCameraMirrorState(isHorizonMirrorMode(routerViewModel.liveRoom.recorder.localVideoMirrorMode))
            }
            (`$`.id(R.id.bjy_base_setting_camera_mirror_switch).view() as SettingSwitch).setOnCheckedChangeListener { _, checkState ->
                routerViewModel.liveRoom.recorder.setLocalVideoMirrorMode(getHorizonMirrorMode(
                        checkState == 0, routerViewModel.liveRoom.recorder.localVideoMirrorMode))
            }

            showCameraMirrorState(isHorizonMirrorMode(routerViewModel.liveRoom.recorder.localVideoMirrorMode))
            subscriptionOfLocalMirrorModel = routerViewModel.liveRoom.recorder.observableOfLocalVideoMirrorMode.observeOn(AndroidSchedulers.mainThread()).subscribe {
                showCameraMirrorState(isHorizonMirrorMode(routerViewModel.liveRoom.recorder.localVideoMirrorMode))
            }
        }

    }


    private fun isHorizonMirrorMode(mode: BJYRtcCommon.VideoMirrorMode?): Boolean {
        return mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR ||
                mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR
    }

    // 前后摄像头切换按钮，替换摄像头时不可用
    private fun setCameraAboutEnable(enable: Boolean) {
        setWhichCameraEnable(enable && !isReplaceCamera)
    }

    private fun setCameraEnable(isEnable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_open_switch).enable(isEnable)
    }

    private fun setCameraMirrorEnable(isEnable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_mirror_switch).enable(isEnable)
    }

    //  清晰度按钮
    private fun setDefinitionEnable(isEnable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_quality_switch).enable(isEnable)
    }

    // 前后摄像头切换按钮
    private fun setWhichCameraEnable(isEnable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_orientation_switch).enable(isEnable)
    }

    // 摄像头开关
    private fun showCamera(isOpen: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_open_switch).view() as SettingSwitch).setCheckedStatus(isOpen)
    }

    private fun showCameraMirrorState(isOpenMirror: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_mirror_switch).view() as SettingSwitch).setCheckedStatus(isOpenMirror)
    }

    // 切换摄像头 & 切换至前置或后置摄像头----初始化
    private fun showCameraSwitchStatus(isHandsUp: Boolean) {
        setCameraAboutEnable(isHandsUp)
    }

    // 举手或放下
    private fun showStudentsHandsUp(isHandsUp: Boolean) {
        setCameraEnable(isHandsUp)
    }

    // 前后摄像头切换按钮
    private fun showWhichCamera(isCameraFront: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_orientation_switch).view() as SettingSwitch).setCheckedStatus(isCameraFront)
    }

    private fun switchCamera(isFront: Boolean) {
        val recorderOriginal = routerViewModel.liveRoom.recorder
        recorderOriginal?.run {
            if (isFront != cameraOrientation) {
                switchCamera()
                showWhichCamera(cameraOrientation)
            }
        }
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfCamera)
        RxUtils.dispose(subscriptionOfLocalMirrorModel)

    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_camera
    }

    override fun init(savedInstanceState: Bundle?) {
        initCameraContainer()
    }
}
