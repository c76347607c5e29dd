/*
 * Exposes methods to JavaScript running in a WebView through @JavascriptInterface. The page can
 * close the hosting activity, show toasts, post channel tags, route to book or course detail
 * pages, or store a user token.
 */
package app.web

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solrebex.libprovider.configs.UserConfig
import com.xiaojinzi.component.impl.Router

class JsBridge(private val activity: FragmentActivity? = null) {

    @JavascriptInterface
    fun finishWebView() {
        // Does nothing when the bridge was built without an activity.
        activity?.finish()
    }

    @JavascriptInterface
    fun jsToast(testStr: String) {
        toast(testStr)
    }

    @JavascriptInterface
    fun captchaSuccess() {
        sendTag("CAPTCHA_SUCCESS")

        activity?.finish()
    }

    @JavascriptInterface
    fun openBookDetail(bookId: String) {
        Router.with(activity)
            .hostAndPath("book/detail")
            .putString("bookId", bookId)
            .forward()
    }

    @JavascriptInterface
    fun openCourseDetail(courseId: String) {
        Router.with(activity)
            .hostAndPath("course/detail")
            .putString("courseId", courseId)
            .forward()
    }

    @JavascriptInterface
    fun setUserToken(token: String) {
        // An existing token is never overwritten, so the page can set a token only when none is
        // stored yet.
        if (!UserConfig.hasToken()) {
            UserConfig.token = token
        }
    }

    @JavascriptInterface
    fun customServiceHideMantisChat() {
        sendTag("DISMISS_CUSTOM_SERVICE_BOTTOM_DIALOG")
    }
}
