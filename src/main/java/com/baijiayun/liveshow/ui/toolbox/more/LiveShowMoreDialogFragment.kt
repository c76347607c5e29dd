/*
 * Inflates the settings layout into the dialog's fl_container and ties each control to shared
 * state. Share dismisses the sheet and then signals the RouterViewModel. The effects switch writes
 * router.showSpecialEffects. The clear-screen switch updates both the activity's flag and its
 * ClearScreenLayout's drag. Unbind saves an empty reward config through the router.
 */
package com.baijiayun.liveshow.ui.toolbox.more

import android.view.View
import com.baijiayun.liveshow.ui.LiveShowActivity
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowLayoutSettingBinding
import com.baijiayun.liveshow.ui.view.clearscreen.ClearScreenLayout

/**
 * The room's more-menu (its settings sheet): sharing the room, gift effects and clear screen on or
 * off, and unbinding the phone of the viewer's reward account.
 */
class LiveShowMoreDialogFragment : LiveShowCommonDialogFragment() {
    override val title: String
        get() = getString(R.string.bjy_show_more)

    override fun initContent() {
        // The cast is unchecked, so the sheet must be shown from a LiveShowActivity or this throws
        // ClassCastException.
        val activity = requireActivity() as LiveShowActivity
        val router = activity.routerViewModel
        val binding = BjyShowLayoutSettingBinding.inflate(layoutInflater, requireView().findViewById(R.id.fl_container), true)
        binding.shareSocialTv.setOnClickListener {
            dismissAllowingStateLoss()
            router.action2Share.value = Unit
        }
        // Each switch gets its current value before its listener is set, so this initial isChecked
        // does not fire the listener.
        binding.effectSwitch.isChecked = router.showSpecialEffects
        binding.effectSwitch.setOnCheckedChangeListener { _, checked -> router.showSpecialEffects = checked }
        binding.clearScreenSwitch.isChecked = activity.isClearScreenDragEnable
        binding.clearScreenSwitch.setOnCheckedChangeListener { _, checked ->
            activity.isClearScreenDragEnable = checked
            activity.findViewById<ClearScreenLayout>(R.id.clearScreenContainer).enableDrag(checked)
        }
        // The unbind entry shows only while a reward token is stored.
        binding.unbindPhoneTv.visibility = if (router.rewardToken.isEmpty()) View.GONE else View.VISIBLE
        binding.unbindPhoneTv.setOnClickListener {
            router.saveRewardConfig("", "")
            dismissAllowingStateLoss()
        }
    }
}
