/*
 * Updates the speak-apply count badge for teachers and assistants when student speaking is enabled
 * in the partner config.
 */
package com.baijiayun.liveshow.ui

import android.view.View
import android.widget.TextView
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class SpeakApplyNumberHandler(
    private val routerViewModel: RouterViewModel,
    private val activity: LiveShowActivity
) : Function1<Int?, Unit> {
    override fun invoke(number: Int?) {
        if (routerViewModel.liveRoom.isTeacherOrAssistant && activity.routerViewModel.liveRoom.partnerConfig.enableSellLiveStudentSpeak) {
            // Null does not equal 0, so a null count goes to the else branch: the badge is made
            // visible with its old text.
            if (number == 0) {
                activity.findViewById<TextView>(R.id.speak_apply_number_tv).visibility = View.GONE
                return
            } else {
                activity.findViewById<TextView>(R.id.speak_apply_number_tv).visibility = View.VISIBLE
                // Counts above 99 are capped, e.g. 150 shows "99+" and 42 shows "42".
                number?.let { activity.findViewById<TextView>(R.id.speak_apply_number_tv).text = if (it > 99) "99+" else it.toString() }
            }
        }
    }
}
