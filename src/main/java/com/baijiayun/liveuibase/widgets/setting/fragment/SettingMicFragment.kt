package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingMicFragment : BaseSettingFragment() {

    private var subscriptionOfMic: Disposable? = null

    private fun attachLocalAudio() {
        routerViewModel.actionAttachLocalAudio.value = true
    }


    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_mic


    override fun init(savedInstanceState: Bundle?) {
        initMicContainer()
    }


    private fun initMicContainer() {
        `$`.clearRefCache()
        val classStart = isClassStart()
        // 如果上了课，并且没广播的时候，才能控制
        if (classStart
                && !routerViewModel.liveRoom.isBroadcasting) {
            setMicEnable(true)
            setAudioEnable(true)
        } else {
            setMicEnable(false)
            setAudioEnable(false)
        }
        // 设置默认选中状态
        showMic(isAudioAttached())
        showAudio(LiveSDK.isAudioBackOpen)
        if (!isTeacherOrAssistant()) {
            // 学生在老师开了举手且没广播时，才能控制，其他情况下禁用
            val canStudentSpeakApply = isStudentSpeakApply()
                    && !routerViewModel.liveRoom.isBroadcasting
            showStudentsHandsUp(canStudentSpeakApply)
        }
        (`$`.id(R.id.bjy_base_setting_mic_open_switch)
                .view() as SettingSwitch).setOnCheckedChangeListener { buttonView, aBoolean -> changeMic() }

        (`$`.id(R.id.bjy_base_setting_background_audio_switch)
                .view() as SettingSwitch).setOnCheckedChangeListener { buttonView, aBoolean ->
            LiveSDK.isAudioBackOpen = !LiveSDK.isAudioBackOpen
            showAudio(LiveSDK.isAudioBackOpen)
        }

        val liveEnv = routerViewModel.liveRoom
        subscriptionOfMic = liveEnv.recorder
                .observableOfMicOn
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { on -> showMic(on) }
    }


    private fun setAudioEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_background_audio_switch)
                .enable(enable)
    }

    private fun setMicEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_mic_open_switch)
                .enable(enable)
    }


    private fun showAudio(on: Boolean) {
        (`$`.id(R.id.bjy_base_setting_background_audio_switch).view() as
                SettingSwitch).setCheckedStatus(on)
    }

    private fun showMic(on: Boolean) {
        (`$`.id(R.id.bjy_base_setting_mic_open_switch).view() as
                SettingSwitch).setCheckedStatus(on)
    }


    private fun showStudentsHandsUp(canStudentSpeakApply: Boolean) {
        setMicEnable(canStudentSpeakApply)
    }


    private fun changeMic() {
        // 切换麦克风
        val liveEnv = routerViewModel.liveRoom
        val recorder = liveEnv.recorder
        when (liveEnv.currentUser.type) {
            // 老师以及助教可以控制麦克风
            LPConstants.LPUserType.Teacher, LPConstants.LPUserType.Assistant -> {
                recorder.publish()
                if (recorder.isAudioAttached) {
                    recorder.detachAudio()
                } else {
                    attachLocalAudio()
                }
            }
            LPConstants.LPUserType.Student -> {
                if (isStudentSpeakApply() || liveEnv.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
                    if (recorder.isAudioAttached) {
                        recorder.detachAudio()
                    } else {
                        attachLocalAudio()
                    }
                }
            }
            LPConstants.LPUserType.Visitor -> showVisitorFail()
            else -> {
            }
        }
    }

    private fun showVisitorFail() {
        showToastMessage(getString(R.string.bjy_base_media_visitor_fail))
    }


    override fun dispose() {
        RxUtils.dispose(subscriptionOfMic)
    }

}
