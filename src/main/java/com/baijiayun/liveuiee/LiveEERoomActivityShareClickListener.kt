/*
 * Forwards a click in the common dialog to the share listener, turning the clicked index into a
 * share type with LPShareType.from.
 */
package com.baijiayun.liveuiee

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.listeners.share.LPShareListener
import com.baijiayun.liveuiee.common.LiveEECommonDialog

class LiveEERoomActivityShareClickListener(private val listener: LPShareListener, private val activity: LiveEERoomActivity) : LiveEECommonDialog.CommonClickListener {
    override fun onCommonClick(index: Int) {
        listener.onShareClicked(activity, LPConstants.LPShareType.from(index))
    }
}
