// Stand-in for drake Tooltip's BubbleDialog, written from the app's callers: a small loading
// dialog with a spinner and a line of text.
package com.drake.tooltip.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class BubbleDialog(activity: Activity, var title: String = "") : Dialog(activity) {
    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply { text = title })
        })
    }
}
