/*
 * Connects one sticky-message row to ChatPadFragment. Cancelling unsticks its message through
 * chatViewModel, and text rendering is delegated to the fragment's messageAdapter. A content tap
 * changes the sticky state only for the first item.
 */
package com.baijiayun.liveuibase.chat

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.imodels.IMessageModel

class StickyItemCallback(
    private val index : Int,
    private val fragment: ChatPadFragment,
    private val messageModel: LPMessageModel
) : StickyItemLinearLayout.StickyItemListener {

    override fun onCancelSticky() {
        fragment.chatViewModel.cancelSticky(messageModel)
    }

    override fun onContentClick() {
        //重要消息为当前页第一个的时候
        if (index == 0 && !fragment.isDetail) {
            fragment.setChatStickyState(true)
        }
    }

    override fun onGetMixText(src: CharSequence, textView: TextView): SpannableStringBuilder {
        return fragment.messageAdapter.getMixText(src.toString(), textView)
    }

    override fun onGetRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
        return fragment.messageAdapter.getRewardText(message, textView)
    }
}
