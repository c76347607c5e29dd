/*
 * When invoked, sets the router's action2Discussion flag to false.
 */
package com.baijiayun.liveuiee

internal class LiveEERoomActivityDiscussionAction(private val activity: LiveEERoomActivity) : () -> Unit {
    override fun invoke() {
        activity.routerViewModel.action2Discussion.value = false
    }
}
