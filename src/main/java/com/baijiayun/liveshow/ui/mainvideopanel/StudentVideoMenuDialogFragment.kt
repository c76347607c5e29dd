/*
 * Bottom-sheet menu for one remote user's video that shows the user's name and offers publish,
 * close and cancel buttons. It keeps the router view model and media model passed to its
 * constructor and reads them when the view is created. Every button and the container dismiss the
 * dialog. Only the close button also calls the speak queue for that user.
 */
package com.baijiayun.liveshow.ui.mainvideopanel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class StudentVideoMenuDialogFragment constructor(
    private val routerViewModel: RouterViewModel,
    private val mediaModel: IMediaModel
) : BaseDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.bjy_show_student_video_menu_fragment
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        // The title bar is hidden and the content background made transparent so only the menu
        // layout is visible.
        hideTitleBar()
        contentBackgroundColor(ContextCompat.getColor(contextReference, R.color.base_transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In a mixed-stream class the publish button and one divider line are hidden.
        if (routerViewModel.liveRoom.speakQueueVM.isMixStreamClass) {
            requireView().findViewById<Button>(R.id.student_video_menu_publish_button).visibility = View.GONE
            requireView().findViewById<View>(R.id.student_video_menu_divider_line_3).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.student_video_menu_user_name_tv).text = mediaModel.user.name

        // Publish only dismisses the menu and makes no call on the view model.
        requireView().findViewById<Button>(R.id.student_video_menu_publish_button).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<Button>(R.id.student_video_menu_close_button).setOnClickListener {
            // Passes the shown user's id and two false flags to the speak queue, then dismisses.
            routerViewModel.liveRoom.speakQueueVM.controlRemoteUser(mediaModel.user.userId, false, false)
            dismissAllowingStateLoss()
        }

        requireView().findViewById<Button>(R.id.student_video_menu_cancel_button).setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Clicking the container itself also dismisses the menu, as the cancel button does.
        requireView().findViewById<ConstraintLayout>(R.id.student_video_menu_container).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        // Full width, anchored to the bottom of the window, with the send-message dialog animation
        // style.
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM
        windowParams.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
    }
}
