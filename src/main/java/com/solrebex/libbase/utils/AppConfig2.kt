package com.solrebex.libbase.utils

import android.content.pm.ApplicationInfo

import androidx.core.content.pm.PackageInfoCompat

import com.solrebex.libbase.base.AppContextProvider

/** Facts about the installed app, read from its package. */
object AppConfig2 {
    /** The app's label; the router uses it as the scheme of its route URLs. */
    val appName: String
        get() = AppContextProvider.getContext().run { applicationInfo.loadLabel(packageManager).toString() }

    /**
     * Follows the debuggable flag of the installed package, whatever the build settings of this
     * module.
     */
    fun isDebug(): Boolean =
        AppContextProvider.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun currentVersionCode(): Int = AppContextProvider.getContext().run {
        // The long version code is cut to Int; a code with non-zero upper 32 bits loses them.
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()
    }
}
