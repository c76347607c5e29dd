package com.solrebex.moduleuser.ui.problem_feedback

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel

/**
 * Rows of the feedback-type sheet: a tap on a type sets it as the feedback's type and closes the
 * sheet.
 */
class FeedbackTypeSetup(
    private val dialog: BottomDialog,
    private val fragment: ProblemFeedbackCommitFragment,
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        // Rows use the shared bottom-list layout, and a tap anywhere on common_fl_root selects
        // one.
        adapter.addType<CommonDialogBottomItemModel>(R.layout.common_item_bottom_list)
        adapter.onClick(R.id.common_fl_root) {
            val item = getModel<CommonDialogBottomItemModel>()
            // The id and the shown name are set together so they stay in step.
            fragment.viewModel.feedbackType = item.id
            fragment.viewModel.feedbackTypeShow.value = item.name
            dialog.dismiss()
        }
    }
}
