/*
 * Ignores the Boolean it receives, stores the capture result code and Intent on ScreenshotService,
 * then starts that service for the given activity.
 */
package com.baijiayun.liveuibase.base

import android.content.Intent
import com.baijiayun.livebase.utils.ScreenshotService
import com.baijiayun.livebase.utils.ScreenshotUtil

class CaptureScreenCallback(val resultCode: Int, val data: Intent?, val activity: LiveRoomActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The code and data are set before startService so they are already stored when the
        // service runs.
        ScreenshotService.setResultCode(resultCode)
        ScreenshotService.setData(data)
        ScreenshotUtil.startService(activity)
    }
}
