/*
 * Shows the two upload choices as a column of tappable texts and reports the chosen one to the
 * listener.
 */
package com.baijiayun.liveuibase.widgets.courseware

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.baijiayun.liveuibase.R

/**
 * Asks which kind of courseware to upload: animated (pptx) or static (documents, pictures).
 */
class BaseCourseWareUploadDialog(context: Context, listener: IOnChooseUploadTypeListener) : Dialog(context) {
    interface IOnChooseUploadTypeListener {
        fun onChooseAnim()
        fun onChooseStatic()
    }

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Each pair ties a label to the listener method its tap calls; list order is the on-screen
        // order, animated on top.
        listOf(R.string.base_course_manage_upload_anim to listener::onChooseAnim,
                R.string.base_course_manage_upload_static to listener::onChooseStatic).forEach { (label, choose) ->
            column.addView(TextView(context).apply {
                setText(label)
                setPadding(48, 32, 48, 32)
                setOnClickListener {
                    // Closing first means the dialog is gone before the choice's handler runs.
                    dismiss()
                    choose()
                }
            })
        }
        setContentView(column)
    }
}
