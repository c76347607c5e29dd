/*
 * Shows a centered custom dialog listing documents given as (name, url) pairs. Each row displays
 * the first value, and its open control routes to the web document screen, passing both values.
 * The close icon dismisses the dialog. The list is built inside the dialog's bind callback, so
 * rows appear only once the layout is bound.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import android.view.View
import androidx.fragment.app.FragmentActivity
import bindingutil.getBinding
import com.kongzue.dialogx.interfaces.OnBindView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyDialogDocumentListBinding
import com.solrebex.modulestudy.databinding.StudyItemDialogPdfListBinding
import com.xiaojinzi.component.impl.Router
import app.savedstate.throttleClick
import app.theme.ColorPalette

/**
 * 文档列表对话框
 * 展示文档列表，点击可查看文档
 */
class DocumentListDialog(
    act: FragmentActivity,
    documentList: List<Pair<String, String>>
) : CustomDialog(){

    init {
        setMaskColor(ColorPalette.dialogMask)
        setAlign(ALIGN.CENTER)
        // The layout is inflated by the dialog library, and its views are reached through the
        // generated binding inside onBind.
        setCustomView(object : OnBindView<CustomDialog>(R.layout.study_dialog_document_list) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = v.getBinding<StudyDialogDocumentListBinding>()
                binding.studyIvClose.throttleClick {
                    dialog.dismiss()
                }

                // setup registers the row type and callbacks first; assigning models afterwards
                // fills the list, one row per pair.
                binding.studyRvPdf.linear().setup {
                    addType<Pair<String, String>>(R.layout.study_item_dialog_pdf_list)

                    // 绑定PDF列表项数据
                    onBind {
                        val pair = getModel<Pair<String, String>>()
                        // Only the first value is shown; the second stays hidden until the row is
                        // opened.
                        getBinding<StudyItemDialogPdfListBinding>().tvDocumentName.text = pair.first
                    }

                    // 打开PDF文档
                    onClick(R.id.study_sl_open_pdf) {
                        val pair = getModel<Pair<String, String>>()
                        // The activity passed to the constructor is the routing context, so the
                        // route request uses that activity and not the dialog's view.
                        Router.with(act)
                            .hostAndPath("web/documentWeb")
                            .putString("documentName", pair.first)
                            .putString("documentUrl", pair.second)
                            .forward()
                    }
                }.models = documentList
            }
        })
    }
}
