/*
 * Builds a padded TextView that names the permission being asked for. The extension function lets
 * Kotlin code call it on a Context that may be null.
 */
package com.baijiayun.liveuibase.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.baijiayun.liveuibase.R

/**
 * The note shown while a permission is asked: why the room needs it.
 */
object PermissionTipBuilderFactory {
    @JvmStatic
    fun createPermissionTipsView(context: Context?, permission: String): View? {
        // Without a context no view is built, so callers must handle null.
        if (context == null) return null
        return TextView(context).apply {
            // Keeps only the part after the last dot, so "android.permission.CAMERA" becomes
            // "CAMERA"; a name with no dot is kept whole.
            text = context.getString(R.string.base_permission_tip, permission.substringAfterLast('.'))
            setPadding(24, 16, 24, 16)
        }
    }
}

fun Context?.createPermissionTipsView(permission: String): View? =
        PermissionTipBuilderFactory.createPermissionTipsView(this, permission)
