/*
 * A bottom-anchored, full-width dialog that lets a student choose to speak with video and audio or
 * with audio only. Either choice pushes the camera and microphone flags to the RouterViewModel,
 * sets its speakStatus, and then dismisses the dialog. The cancel button and taps on the container
 * dismiss the dialog without changing anything. When no RouterViewModel is passed in, every call
 * on it is skipped, so the choice buttons only close the dialog.
 */
package com.baijiayun.liveshow.ui.toolbox.speak

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class StudentSpeakMenuDialogFragment(private val routerViewModel: RouterViewModel? = null) : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_speak_menu
    }

    override fun init(savedInstanceState: Bundle?, extraBundle: Bundle?) {
        hideTitleBar()
        contentBackgroundColor(ContextCompat.getColor(contextReference, R.color.base_transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.speak_menu_cancel_button).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A tap on the container that its child buttons do not consume also closes the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.speak_menu_container).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<Button>(R.id.speak_menu_video_button).setOnClickListener {
            routerViewModel?.setVideoOn(true)
            routerViewModel?.setAudioOn(true)
            // Both choice buttons write the same speakStatus value, and they differ only in the
            // flag passed to setVideoOn.
            routerViewModel?.speakStatus?.value = 1

            dismissAllowingStateLoss()
        }
        requireView().findViewById<Button>(R.id.speak_menu_audio_button).setOnClickListener {
            routerViewModel?.setVideoOn(false)
            routerViewModel?.setAudioOn(true)
            routerViewModel?.speakStatus?.value = 1

            dismissAllowingStateLoss()
        }
    }

    /**
     * The window spans the screen width, sits at the bottom edge and opens and closes with the
     * given animation style.
     */
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM
        windowParams.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
    }

}
