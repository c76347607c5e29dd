/*
 * Hosts a ChatPadFragment inside discussion_container and wires the exit icon to the optional
 * close callback. If no callback is given, tapping the icon does nothing.
 */
package com.baijiayun.liveuibase.chat

import android.view.View
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment

class DiscussionFragment(private val closeCallBack :(() -> Unit)? =null): BasePadFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_pad_discussion
    }

    override fun init(view: View) {
        super.init(view)
        addFragment(R.id.discussion_container, ChatPadFragment())
        view.findViewById<View>(R.id.iv_discussion_exit).setOnClickListener { closeCallBack?.invoke() }
    }
}
