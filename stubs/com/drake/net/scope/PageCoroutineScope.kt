// Stand-in for drake Net's scope of a PageRefreshLayout (BRV), written from the app's callers:
// a NetCoroutineScope that ends when the layout leaves the window, and ends the layout's refresh
// or load: failed on an error, plainly when the block did not show a page itself.
package com.drake.net.scope

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PageCoroutineScope(
    val page: PageRefreshLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(page.findViewTreeLifecycleOwner(), dispatcher = dispatcher) {

    init {
        page.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = cancel()
        })
    }

    override fun catch(e: Throwable) {
        super.catch(e)
        page.finish(false)
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        if (e == null && (page.state == RefreshState.Refreshing || page.state == RefreshState.Loading)) page.finish()
    }
}
