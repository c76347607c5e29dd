package com.baijiayun.liveuibase

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Enters a room through the live SDK stand-in, as a user of the given role. */
fun enterRoom(type: LPConstants.LPUserType, number: String = "u1", roomId: Long = 1001L): ActivityController<LiveRoomBaseActivity> {
    val sign = LPSignEnterRoomModel(roomId, "user-$number", number, "", 0, type, "sign-$roomId")
    val intent = Intent(ApplicationProvider.getApplicationContext(), LiveRoomBaseActivity::class.java)
            .putExtra("sign", sign)
    return Robolectric.buildActivity(LiveRoomBaseActivity::class.java, intent).setup()
}

/** Runs what the main looper has queued. */
fun idle() = ShadowLooper.idleMainLooper()

/** The activity again, as the system recreates it (on a configuration change that it does not handle itself). */
fun <T : Activity> T.recreated(): T {
    recreate()
    idle()
    return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance(javaClass).single()
}
