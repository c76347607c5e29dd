/*
 * Runs a screen share in three steps. startScreenShare opens the system's capture consent screen,
 * and the hosting activity must hand its result to onActivityResult. On a grant, the service is
 * started before the room's recorder begins publishing, and stopScreenShare undoes both in reverse
 * order. The listener hears about the grant first, then gets a state of START, ERROR or STOP.
 */
package com.baijiayun.liveuibase.toolbox.screenshare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom

/**
 * Shares the screen: asks the system for the screen capture, keeps the share in the foreground
 * (ScreenShareService) while the room's recorder publishes it, and tells the listener how it goes.
 */
class ScreenShareHelper(private val activity: Activity, private val liveRoom: LiveRoom, private val listener: ScreenShareListener) {

    interface ScreenShareListener {
        fun onScreenShareState(state: LPConstants.LPScreenShareState)
        fun doOnScreenShare(grant: Boolean)
        fun onScreenShareStop()
    }

    fun startScreenShare() {
        val manager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The result comes back to the activity under REQUEST_CODE, so that code must not clash
        // with the activity's other requests.
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other requests of the same activity are left alone.
        if (requestCode != REQUEST_CODE) return
        // Only RESULT_OK counts as a grant; a user who cancels gets ERROR and no service or
        // recorder is started. The intent data is not read here.
        val grant = resultCode == Activity.RESULT_OK
        listener.doOnScreenShare(grant)
        if (!grant) {
            listener.onScreenShareState(LPConstants.LPScreenShareState.ERROR)
            return
        }
        activity.startService(Intent(activity, ScreenShareService::class.java))
        liveRoom.recorder.startScreenShare()
        listener.onScreenShareState(LPConstants.LPScreenShareState.START)
    }

    /**
     * The recorder stops before the service, then the listener gets STOP followed by
     * onScreenShareStop.
     */
    fun stopScreenShare() {
        liveRoom.recorder.stopScreenShare()
        activity.stopService(Intent(activity, ScreenShareService::class.java))
        listener.onScreenShareState(LPConstants.LPScreenShareState.STOP)
        listener.onScreenShareStop()
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
