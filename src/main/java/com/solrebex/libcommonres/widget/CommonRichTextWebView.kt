/*
 * Renders an HTML fragment inside a fixed page wrapper, in a web view with no scrollbars, no zoom
 * and JavaScript turned off. setRichTextData places the fragment between htmlHead and htmlTail and
 * loads the result. bindLifecycle ties teardown to the owner, detaching and destroying the view on
 * ON_DESTROY.
 */
package com.solrebex.libcommonres.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.solrebex.libbase.widget.NestedWebView

class CommonRichTextWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedWebView(context, attrs) {

    private val htmlHead =
        "<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n    <meta charset=\"UTF-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    <title>Document</title>\n</head>\n<body>\n<div>"
    /**
     * The trailing style rule caps images at the container width so that wide images do not
     * overflow the page.
     */
    private val htmlTail = "</div>\n</body>\n<style>\nimg {\n    max-width: 100%\n}\n</style>\n\n</html>"

    init {
        this.isVerticalScrollBarEnabled = false
        this.isHorizontalScrollBarEnabled = false
        settings.apply {
            setSupportZoom(false)
            displayZoomControls = false
            builtInZoomControls = false
            javaScriptEnabled = false
        }
    }

    /** Takes this page off screen and destroys it when [lifecycle] ends. */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                (parent as? ViewGroup)?.removeView(this)
                destroy()
            }
        })
    }

    fun setRichTextData(richTextStr: String) {
        // Null base and history URLs are passed. The fragment is inserted unchanged, so any markup
        // in it is parsed as HTML.
        loadDataWithBaseURL(null, htmlHead + richTextStr + htmlTail, "text/html", "UTF-8", null)
    }


}
