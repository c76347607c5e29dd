/*
 * Function object that returns a new MessageSendFragment from newInstance on every call.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment

object MessageSendFragmentFactory : () -> MessageSendFragment {
    override fun invoke(): MessageSendFragment {
        return MessageSendFragment.newInstance()
    }
}
