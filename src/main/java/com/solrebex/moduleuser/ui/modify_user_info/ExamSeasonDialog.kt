/*
 * Fetches exam season entries from the view model, turns each into a bottom-list item, and shows
 * them in a bottom dialog whose content is built by ExamSeasonDialogBinder.
 */
package com.solrebex.moduleuser.ui.modify_user_info

import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel

internal suspend fun showExamSeasonDialog(activity: ModifyUserInfoActivity) {
    val examSeasonData = activity.viewModel.reqExamSeasonData()
    val dialogList = arrayListOf<CommonDialogBottomItemModel>()
    // Each entry's examTimeKey and examTime become the item's first and second constructor
    // arguments.
    dialogList.addAll(examSeasonData.map { item ->
        CommonDialogBottomItemModel(item.examTimeKey, item.examTime)
    })
    BottomDialog.build().setCustomView(
        ExamSeasonDialogBinder(
            "考季", dialogList, R.layout.common_dialog_bottom_list, activity
        )
    ).show()
}
