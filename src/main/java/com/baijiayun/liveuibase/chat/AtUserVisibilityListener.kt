/*
 * Shows the someone-at-you container when a message is passed in and hides it when the value is
 * null.
 */
package com.baijiayun.liveuibase.chat

import android.view.View
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding

internal class AtUserVisibilityListener(private val binding :FragmentPadChatListBinding) : (IMessageModel?) -> Unit {
    override fun invoke(it: IMessageModel?) {
        // GONE is used instead of INVISIBLE so the hidden container takes no layout space.
        binding.bjyBaseSomeoneAtYouContainer.visibility = if (it != null) View.VISIBLE else View.GONE
    }
}
