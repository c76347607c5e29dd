/*
 * Binds the error layout with this fragment and the hosting activity's error model as its
 * variables. Back closes the activity. Retry removes this panel and then has the activity enter
 * the room again.
 */
package com.baijiayun.liveshow.ui.error

import android.view.View
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentPadErrorBinding
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity

/**
 * The live-show room's error panel: why the room failed (the activity's error model), back leaves
 * the room, retry enters it again.
 */
class LiveShowErrorFragment : BasePadFragment() {

    override fun getLayoutId(): Int = R.layout.bjy_show_fragment_pad_error

    override fun init(view: View) {
        super.init(view)
        BjyShowFragmentPadErrorBinding.bind(view).apply {
            lifecycleOwner = this@LiveShowErrorFragment
            errorFragment = this@LiveShowErrorFragment
            // The as? cast leaves errorModel null when the host is not a LiveRoomActivity, instead
            // of throwing.
            errorModel = (activity as? LiveRoomActivity)?.errorModel
        }
    }

    fun onBack() {
        activity?.finish()
    }

    fun retry() {
        val room = activity as? LiveRoomBaseActivity ?: return
        // The panel is removed before enterRoom runs, and commitAllowingStateLoss lets the removal
        // go through even after the activity has saved its state.
        room.supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        room.enterRoom()
    }

    /**
     * Reads the SDK-wide flag on each call, not a setting of this room.
     */
    fun showTechSupport(): Boolean = LiveSDK.SHOW_LIVE_SHOW_TECH_SUPPORT
}
