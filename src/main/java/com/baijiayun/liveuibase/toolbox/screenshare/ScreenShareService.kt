/*
 * Keeps screen sharing running as a foreground service with a visible notification. Each start
 * command builds a high-importance, non-vibrating notification on its own channel and promotes the
 * service to the foreground. Destruction drops the foreground state and removes that notification.
 * Binding is not supported.
 */
package com.baijiayun.liveuibase.toolbox.screenshare

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.baijiayun.bjyutils.PackageInfoUtils
import com.baijiayun.liveuibase.R

internal class ScreenShareService : Service() {

    companion object {
        const val NOTIFICATION_ID = 101
    }

    private fun createNotification(): Notification {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "bjy_base_screen_share"
        val channelName = "bjy_base_screen_share_name"
        // Creating a channel that already exists adds nothing new, so rebuilding it on every start
        // still leaves one channel.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        channel.description = "bjy_base_screen_sharing"
        channel.enableVibration(false)
        notificationManager.createNotificationChannel(channel)
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setContentTitle(PackageInfoUtils.getAppName(this))
        builder.setContentText(getString(R.string.bjy_base_screen_sharing))
        builder.setContentIntent(null)
        builder.setSmallIcon(R.drawable.base_ic_screen_share)
        builder.setWhen(System.currentTimeMillis())
        return builder.build()
    }

    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true removes the notification together with the foreground state.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, createNotification())
        return super.onStartCommand(intent, flags, startId)
    }
}
