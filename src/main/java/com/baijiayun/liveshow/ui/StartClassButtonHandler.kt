/*
 * Toggles the start-class button from a nullable flag, then re-enables clear-screen dragging when
 * the activity allows it.
 */
package com.baijiayun.liveshow.ui

import android.view.View
import android.widget.Button
import com.baijiayun.liveshow.ui.view.clearscreen.ClearScreenLayout
import com.baijiayun.liveuibase.utils.enableStartClass
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class StartClassButtonHandler(
    private val routerViewModel: RouterViewModel,
    private val activity: LiveShowActivity
) : Function1<Boolean?, Unit> {
    override fun invoke(isShown: Boolean?) {
        if (enableStartClass(routerViewModel.liveRoom)) {
            // Only when start class is enabled for the room: true hides the button, while false or
            // null show it.
            activity.findViewById<Button>(R.id.btnStartClass).visibility = when (isShown) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }
        // This runs whatever enableStartClass returns, and can undo the drag lock set by
        // ClearScreenDragHandler.
        if (activity.isClearScreenDragEnable) activity.findViewById<ClearScreenLayout>(R.id.clearScreenContainer).enableDrag(true)
    }

}
