/*
 * Gives any View a throttled click handler that runs the block when a login token exists, and
 * otherwise routes to the password login page.
 */
package com.solrebex.libprovider.exts

import android.view.View
import com.solrebex.libprovider.configs.UserConfig
import com.xiaojinzi.component.impl.Router
import java.util.concurrent.TimeUnit
import app.savedstate.DebouncedClickListener

/**
 * 节流处理 view的点击事件，未登录时跳转到登录页
 */
fun View.throttleClickNeedLogin(throttleDelay: Long = 500, unit: TimeUnit = TimeUnit.MILLISECONDS, block: (View) -> Unit) {
    val throttleDelayClickListener = DebouncedClickListener(throttleDelay, unit) {
        // The token is checked at click time, not when the listener is set.
        if (UserConfig.hasToken()) {
            block(this@throttleClickNeedLogin)
        } else {
            Router.with(context)
                .hostAndPath("user/pwdLogin")
                .forward()
        }
    }
    setOnClickListener(throttleDelayClickListener)
}
