/*
 * Fills a DialogX bottom sheet's layout for picking an exam season. onBind takes the view's data
 * binding, sets the title, wires the close button and shows bindData as a vertical list. A row tap
 * writes into the activity's viewModel.examSeason, so whatever observes that LiveData sees the
 * choice.
 */
package com.solrebex.moduleuser.ui.modify_user_info

import android.view.View
import app.savedstate.throttleClick
import bindingutil.getBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel

/**
 * Bottom sheet listing the exam seasons; a tap on one sets it as the user's season and closes the
 * sheet.
 */
class ExamSeasonDialogBinder(
    private val title: String,
    private val bindData: List<CommonDialogBottomItemModel>,
    layoutId: Int,
    private val activity: ModifyUserInfoActivity,
) : OnBindView<BottomDialog>(layoutId) {

    override fun onBind(dialog: BottomDialog, v: View) {
        v.getBinding<CommonDialogBottomListBinding>().run {
            commonIvClose.throttleClick {
                dialog.dismiss()
            }
            commonTvTitle.text = title
            // The models are assigned after setup, so the row type is registered before any row
            // binds.
            commonRvList.linear().setup {
                addType<CommonDialogBottomItemModel>(R.layout.common_item_bottom_list)
                onClick(R.id.common_fl_root) {
                    // Only the name is stored; the item's id is not used here.
                    activity.viewModel.examSeason.value = getModel<CommonDialogBottomItemModel>().name
                    dialog.dismiss()
                }
            }.models = bindData
        }
    }
}
