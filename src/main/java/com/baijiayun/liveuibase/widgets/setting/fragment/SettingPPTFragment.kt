package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View.GONE
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingPPTFragment: BaseSettingFragment() {
    private var mRemarksEnable = false
    private var subscriptionOfChangePPT: Disposable? = null

    override fun getLayoutId() = R.layout.bjy_base_layout_setting_ppt

    override fun init(savedInstanceState: Bundle?) {
        initPPTContainer()
    }


    /**
     * 初始化PPT控制区
     */
    private fun initPPTContainer() {
        `$`.clearRefCache()
        if (isClassStart()) {
            setRemarkSettingEnable(true)
            setPPTShowWayEnable(true)
            setPPTViewTypeEnable(true)

            setChangePPTEnable(true)
        }
        if (routerViewModel.liveRoom.isBroadcasting || !isClassStart()) {
            setRemarkSettingEnable(false)
            setPPTShowWayEnable(false)
            setPPTViewTypeEnable(false)

            setChangePPTEnable(false)
        }

        if (!isTeacherOrAssistant) {
            hidePPTMenu()
        }
        if (!isTeacherOrAssistant || getTemplateType() == LPConstants.TemplateType.VIDEO) {
            hidePPTChangeMenu()
        }

        val ppt = routerViewModel.getPpt()
        if (ppt.isHavePPT) {
            if (ppt.didRoomContainsAnimPPT()) {
                if (ppt.didRoomContainsH5PPT()) {
                    setAnimPPTChecked(true)
                    setPPTViewTypeEnable(false)
                } else {
                    setAnimPPTChecked(ppt.targetPPTViewType == LPConstants.PPTViewType.ANIM)
                }
            } else {
                setAnimPPTChecked(false)
                setPPTViewTypeEnable(false)
            }
        } else {
            setAnimPPTChecked(false)
            setPPTViewTypeEnable(false)
        }

        mRemarksEnable = ppt.isRemarksEnable
        (`$`.id(R.id.bjy_base_setting_ppt_remark_switch).view as SettingSwitch).setCheckedStatus(mRemarksEnable)
        (`$`.id(R.id.bjy_base_setting_ppt_show_way_switch).view as SettingSwitch).setCheckedStatus(ppt.pptShowWay == LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN)

        //根据学生是否被禁止切换PPT设置预览开关
        setPPTPreviewEnable(!getStudentSwitchPPTState())

        if (partnerConfig.PPTAnimationDisable == 1) {
            (`$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view as SettingSwitch).setCheckedStatus(false)
            setPPTViewTypeEnable(false)
        }

        (`$`.id(R.id.bjy_base_setting_ppt_remark_switch).view as SettingSwitch).setOnCheckedChangeListener { buttonView, checkedId ->
            setRemarksEnable(!mRemarksEnable)
            mRemarksEnable = !mRemarksEnable
            (`$`.id(R.id.bjy_base_setting_ppt_remark_switch).view as SettingSwitch).setCheckedStatus(mRemarksEnable)
        }

        (`$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view as SettingSwitch).setOnCheckedChangeListener { buttonView, checkedId ->
            if (checkClickable(getString(R.string.bjy_base_frequent_error_switch_ppt))) {
                if (checkedId == 0) {
                    if (!routerViewModel.getPpt().setAnimPPTEnable(true)) {
                        showSwitchPPTFail()
                    }
                } else {
                    if (!routerViewModel.getPpt().setAnimPPTEnable(false)) {
                        showSwitchPPTFail()
                    }
                }
            }
        }

        (`$`.id(R.id.bjy_base_setting_student_preview_switch).view as SettingSwitch).setOnCheckedChangeListener { buttonView, checkedId ->
            switchChangePPTEnable(checkedId)
        }

        (`$`.id(R.id.bjy_base_setting_ppt_show_way_switch).view as SettingSwitch).setOnCheckedChangeListener { buttonView, checkedId ->
            routerViewModel.getPpt().pptShowWay = if (checkedId == 0) LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN else LPConstants.LPPPTShowWay.SHOW_COVERED
        }

        //监听禁止学生切换PPT状态，刷新预览开关
        subscriptionOfChangePPT = routerViewModel.getLiveRoom().observableOfForbidStudentSwitchPPT.observeOn(AndroidSchedulers.mainThread()).subscribe {
            setPPTPreviewEnable(!it)
        }
    }

    private fun setAnimPPTChecked(checked: Boolean) {
        (`$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view as SettingSwitch).setCheckedStatus(checked)
    }

    /**
     * 设置ppt切换预览
     */
    private fun setPPTPreviewEnable(enable: Boolean) {
        (`$`.id(R.id.bjy_base_setting_student_preview_switch).view as SettingSwitch).setCheckedStatus(enable)
    }

    private fun setPPTShowWayEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_show_way_switch).enable(enable)
    }

    /**
     * 设置ppt类型，动画or静态
     */
    private fun setPPTViewTypeEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).enable(enable)
    }

    private fun setRemarkSettingEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).enable(enable)
    }

    private fun hidePPTMenu() {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_text).visibility(GONE)
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).visibility(GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_text).visibility(GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).visibility(GONE)
    }

    private fun hidePPTChangeMenu() {
        `$`.id(R.id.bjy_base_setting_student_preview_text).visibility(GONE)
        `$`.id(R.id.bjy_base_setting_student_preview_switch).visibility(GONE)
    }

    /**
     * 设置ppt切换
     */
    fun setChangePPTEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_student_preview_switch).enable(enable)
    }

    private fun showSwitchPPTFail() {
        showToastMessage(getString(R.string.bjy_base_ppt_from_teacher_tip))
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfChangePPT)
    }
}
