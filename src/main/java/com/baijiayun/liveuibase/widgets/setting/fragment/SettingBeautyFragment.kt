package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.widget.SeekBar
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment

/**
 * 美颜设置：本地摄像头的美颜程度（0 为关闭）。
 */
class SettingBeautyFragment : BaseSettingFragment() {

    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_beauty

    override fun init(savedInstanceState: Bundle?) {
        val seekBar = `$`.id(R.id.bjy_base_setting_beauty_seekbar).view<SeekBar>()
        seekBar.progress = recorder.beautyLevel
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) recorder.beautyLevel = progress
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    override fun dispose() {}

    companion object {
        @JvmStatic
        fun newInstance(isPreview: Boolean) = SettingBeautyFragment().apply {
            arguments = Bundle().apply { putBoolean("isPreview", isPreview) }
        }
    }
}
