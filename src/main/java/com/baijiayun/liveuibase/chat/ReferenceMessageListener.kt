/*
 * Reacts to a reference pair of model and rendered text. When a quote is present it shows the
 * quote bar with sender name and text and disables the private-chat start control. Otherwise it
 * hides the bar and restores that control.
 */
package com.baijiayun.liveuibase.chat

import android.text.SpannableStringBuilder
import android.view.View
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutMessageReferenceBinding

internal class ReferenceMessageListener(private val binding : BjyBaseLayoutMessageReferenceBinding,
    private val fragment: ChatPadFragment
) : (Pair<LPMessageReferenceModel?, SpannableStringBuilder?>?) -> Unit {

    override fun invoke(it: Pair<LPMessageReferenceModel?, SpannableStringBuilder?>?) {
        if (it?.first == null) {
            binding.root.visibility = View.GONE
            // Enabled only when the user is not muted personally, and either chat is not muted for
            // everyone or whispering to the teacher is allowed in that mode.
            fragment.binding.chatPrivateStart.isEnabled = (!fragment.chatViewModel.isSelfForbidden()
                    && (!fragment.routerViewModel.liveRoom.chatVM.isChatForbidden
                    || fragment.chatViewModel.canWhisperTeacherInForbidAllMode()))
        } else {
            binding.root.visibility = View.VISIBLE
            // A null sender, name or text falls back to an empty string.
            binding.nameTv.text = it?.first?.from?.name ?: ""
            binding.contentTv.text = it?.second ?: ""
            fragment.binding.chatPrivateStart.isEnabled = false
        }
    }
}
