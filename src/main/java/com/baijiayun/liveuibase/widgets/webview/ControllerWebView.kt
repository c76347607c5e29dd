package com.baijiayun.liveuibase.widgets.webview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.baijiayun.liveuibase.R
import com.tencent.smtt.sdk.WebView

/**
 * A web page with a bar over it whose close button hands the tap to the opt listener (e.g. to
 * hide the page).
 */
class ControllerWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val webview = WebView(context)
    /**
     * Null until setOnOptListener is called; until then the close button does nothing.
     */
    private var optListener: (() -> Unit)? = null

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val close = TextView(context).apply {
            text = context.getString(R.string.bjy_ee_close)
            // The tap only calls the listener; hiding or unloading the page is up to it.
            setOnClickListener { optListener?.invoke() }
        }
        column.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 gives the page all the height under the close bar.
        column.addView(webview, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(column, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setOnOptListener(listener: () -> Unit) {
        optListener = listener
    }

    /** Opens the page anew. */
    fun resetUrl(url: String?) {
        // A null url is passed to loadUrl as an empty string, not as null.
        webview.loadUrl(url ?: "")
    }
}
