// Stand-in for the KComponent router library (written from this app's callers): runs before a
// route's activity starts; it may change the intent, and false stops the navigation.
package com.xiaojinzi.component.impl

import android.content.Intent

fun interface RouterInterceptor {
    fun intercept(intent: Intent): Boolean
}
