package com.baijiayun.liveuibase.widgets.setting

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseComplexWindow
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingCameraFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingMicFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingNavigationFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingOtherFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingPPTFragment
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingRoomControlFragment

/**
 * The room's settings: the navigation of the setting pages first, each page in its place, and
 * back to the navigation with the back button.
 */
class SettingWindow(context: Context, fragmentManager: FragmentManager) :
        BaseComplexWindow(context, fragmentManager), Navigation2OtherFragmentListener {

    private var musicModeChangeListener: SettingOtherFragment.MusicModeChangeListener? = null

    override fun onCreateContainerView(context: Context) {
    }

    override fun initView() {
        showFragment(SettingNavigationFragment(this))
    }

    override fun isShowBackBtn() = true

    override fun isShowRefreshBtn() = false

    override fun getDefaultWindowTitle(): String = getString(R.string.bjy_base_setting_title)

    override fun setBackListener() {
        `$`.id(R.id.iv_complex_window_back).clicked { showFragment(SettingNavigationFragment(this)) }
    }

    override fun setExitListener() {
        `$`.id(R.id.iv_complex_window_exit).clicked { routerListener?.onDismissSetting() }
    }

    fun setMusicModeChangeListener(listener: SettingOtherFragment.MusicModeChangeListener) {
        musicModeChangeListener = listener
    }

    private fun show(page: Fragment, title: Int) {
        setTitle(title)
        showFragment(page)
    }

    override fun toCamera() = show(SettingCameraFragment(), R.string.bjy_base_setting_type_camera)

    override fun toMic() = show(SettingMicFragment(), R.string.bjy_base_setting_type_mic)

    override fun toRoomControl() = show(SettingRoomControlFragment(), R.string.bjy_base_setting_type_room_control)

    override fun toCoursewareRelated() = show(SettingPPTFragment(), R.string.bjy_base_setting_type_ppt)

    override fun toRoomBeauty() {
    }

    override fun toOther() = show(SettingOtherFragment().apply {
        musicModeChangeListener?.let { setMusicModeChangeListener(it) }
    }, R.string.bjy_base_setting_type_other)
}
