/*
 * Click callback for live-room list rows: it reads the row's child item model and picks sign-up,
 * start reminder or live join from its action button text, each run through activity.j.
 */
package com.solrebex.modulehome.ui.free_course_more

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeDialog
import com.solrebex.libcommonres.model.CommonLivingItemModel

class InitViewClickHandler(
    private val activity: FreeCourseMoreActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val model = holder.getModel<CommonLivingItemModel.CommonLivingChildItemModel>()
        // Any text other than these three labels does nothing.
        when (model.actionButtonText()) {
            "预约报名" -> activity.j { reserveSignUp(model, activity) }
            "开播提醒" -> activity.j { remindLiveStart(model) }
            "正在直播" -> activity.j { joinLive(activity, model) }
            else -> {}
        }
    }
}
