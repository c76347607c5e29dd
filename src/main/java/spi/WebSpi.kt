package spi

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/**
 * The web module's service (WebSpiImpl, registered by ModuleWebModuleGenerated), fetched with
 * service<WebSpi>().
 */
interface WebSpi {

    /** Opens [url] outside the app, in the system browser. */
    fun openSystemBrowser(activity: FragmentActivity, url: String)

    /** A WebView for [activity] that follows its lifecycle. */
    fun createWebView(activity: FragmentActivity): WebView?
}
