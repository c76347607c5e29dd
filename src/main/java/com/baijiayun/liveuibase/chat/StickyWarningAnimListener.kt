/*
 * Hides the fragmentChatStickyOutOf3 view when the watched animation ends. Cancelling the
 * animation also ends up here, because Animator calls onAnimationEnd after onAnimationCancel.
 */
package com.baijiayun.liveuibase.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding

class StickyWarningAnimListener(private val binding: FragmentPadChatListBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // 更新状态
        binding.fragmentChatStickyOutOf3.visibility = View.GONE
    }
}
