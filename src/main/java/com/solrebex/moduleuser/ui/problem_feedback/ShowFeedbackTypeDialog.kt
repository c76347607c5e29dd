/*
 * Loads the feedback types from the view model, turns each into a bottom-list item built from its
 * code and name, and then shows a bottom dialog with those items. Clicks on the list are handled
 * by FeedbackTypeSetup, which gets both the dialog and the fragment.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import android.view.View
import app.savedstate.throttleClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel

suspend fun ProblemFeedbackCommitFragment.showFeedbackTypeDialog() {
    val title = "选择反馈类型"
    // The request finishes before the dialog is built, so if it throws, no dialog is shown.
    val items = viewModel.reqProblemFeedbackTypeData().typeList.map { model ->
        CommonDialogBottomItemModel(model.code, model.name)
    }
    BottomDialog.build().setCustomView(object : OnBindView<BottomDialog>(R.layout.common_dialog_bottom_list) {
        override fun onBind(dialog: BottomDialog, v: View) {
            CommonDialogBottomListBinding.bind(v).run {
                commonIvClose.throttleClick {
                    dialog.dismiss()
                }
                commonTvTitle.text = title
                commonRvList.linear().setup(FeedbackTypeSetup(dialog, this@showFeedbackTypeDialog)).models = items
            }
        }
    }).show()
}
