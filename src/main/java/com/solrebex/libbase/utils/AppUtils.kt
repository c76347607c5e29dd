package com.solrebex.libbase.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.solrebex.libbase.base.AppContextProvider

object AppUtils {
    /** Opens this app's page in the installed app store, if there is one. */
    fun openAppStore() {
        val context = AppContextProvider.getContext()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store on this device.
        }
    }
}
