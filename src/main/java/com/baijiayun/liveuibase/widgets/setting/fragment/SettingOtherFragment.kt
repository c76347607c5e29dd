package com.baijiayun.liveuibase.widgets.setting.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPBleDevice
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import zalmenia.DeviceInfo

class SettingOtherFragment : BaseSettingFragment() {

    private var musicModeChangeListener: MusicModeChangeListener? = null

    internal val requestBluetoothCode = 1001

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_other
    }


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initOtherContainer()
    }

    private fun getConnectedDevice(): DeviceInfo? {
        return routerViewModel.liveRoom.zxybvm.connectedDevice
    }

    private fun getRecentBleDevices(): List<LPBleDevice> {
        return routerViewModel.liveRoom.zxybvm.recentBleDevices
    }


    @SuppressLint("MissingPermission")
    private fun initOtherContainer() {
        `$`.clearRefCache()

        if (partnerConfig.liveEnableUseHandWritingBoard && !routerViewModel.isLiveEE()) {
            setWritingBoardVisible(View.VISIBLE)
            val recentDevices = getRecentBleDevices()
            if (!recentDevices.isEmpty()) {
                `$`.id(R.id.bjy_base_setting_connected_device_tv).text(recentDevices[0].name)
                if (getConnectedDevice() == null) {
                    `$`.id(R.id.bjy_base_setting_connected_device_tv).textColor(R.color.base_live_bluetooth_gray)
                    `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE)
                } else {
                    `$`.id(R.id.bjy_base_setting_connected_device_tv)
                            .setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color))
                    `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.VISIBLE)
                }
            } else {
                `$`.id(R.id.bjy_base_setting_connected_device_tv).visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE)
            }
            `$`.id(R.id.bjy_base_setting_connect_tv).view<View>().isSelected = true
            `$`.id(R.id.bjy_base_setting_connect_tv).enable(true)
            `$`.id(R.id.bjy_base_setting_connect_tv).clicked {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val mBtAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (mBtAdapter != null) {
                        if (!mBtAdapter.isEnabled) {
                            AppPermissions.newPermissions(activity)
                                    .request(Manifest.permission.BLUETOOTH_CONNECT)
                                    .subscribe {
                                        if (it) {
                                            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                            startActivityForResult(intent, requestBluetoothCode)
                                        }
                                    }
                        } else {
                            showBleDialog()
                        }

                    }
                } else {
                    showBleDialog()
                }


            }
        } else {
            setWritingBoardVisible(View.GONE)
        }

        // 音乐模式
        setMusicModeVisible(View.VISIBLE)
        // 测试按钮
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(View.GONE)

        (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setCheckedStatus(isMusicModeOn)
        (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setOnCheckedChangeListener { buttonView, status ->
            if (isMusicModeOn && status == 0) {
                // 已是目标状态，无需切换
            } else if (!isMusicModeOn && status == 1) {
                // 已是目标状态，无需切换
            } else if (!checkClickable(requireContext().getString(R.string.bjy_base_frequent_music_mode))) {
                (`$`.id(R.id.bjy_base_setting_music_mode_switch)
                        .view() as SettingSwitch).setCheckedStatus(isMusicModeOn, false)
                return@setOnCheckedChangeListener
            } else {
                changeMusicMode(status == 0)
                musicModeChangeListener?.onMusicModeChange(isMusicModeOn)
            }
        }
    }

    private fun setMusicModeVisible(visible: Int) {
        `$`.id(R.id.bjy_base_setting_music_mode_text).visibility(visible)
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(visible)
        `$`.id(R.id.bjy_base_setting_music_mode_switch).visibility(visible)
    }

    private fun setWritingBoardVisible(visible: Int) {
        `$`.id(R.id.bjy_base_setting_connected_device_tv).visibility(visible)
        `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(visible)
        `$`.id(R.id.bjy_base_setting_bluetooth_text).visibility(if (isPortrait) View.GONE else visible)
        `$`.id(R.id.bjy_base_setting_connect_tv).visibility(if (isPortrait) View.GONE else visible)
    }

    override fun dispose() {
        musicModeChangeListener = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestBluetoothCode) {
                showBleDialog()
            }
        }
    }

    fun setMusicModeChangeListener(musicModeChangeListener: MusicModeChangeListener) {
        this.musicModeChangeListener = musicModeChangeListener
    }

    interface MusicModeChangeListener {
        fun onMusicModeChange(isOpen: Boolean)
    }

}
