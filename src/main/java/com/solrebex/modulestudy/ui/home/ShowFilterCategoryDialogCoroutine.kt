/*
 * Shows a bottom sheet listing the global category filter tree and lets the user drill down by
 * tapping. Tapping an entry with children replaces the list with those children and retitles the
 * dialog with the entry's name. Tapping an entry without children sends its name as a filter event
 * and closes the dialog.
 */
package com.solrebex.modulestudy.ui.home

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import com.solrebex.libprovider.global_data.AppGlobalData
import app.event.FilterEvents
import com.kongzue.dialogx.interfaces.OnBindView
import app.savedstate.throttleClick
import bindingutil.getBinding

suspend fun StudyHomeFragment.showFilterCategoryDialogCoroutine() {
    val title = "请选择"
    // Read once when the dialog is built, so this is the top level shown first.
    val list = AppGlobalData.getCategoryFilterData()
    BottomDialog.build().setCustomView(
        object : OnBindView<BottomDialog>(R.layout.common_dialog_bottom_list) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = v.getBinding<CommonDialogBottomListBinding>()

                binding.commonIvClose.throttleClick {
                    dialog.dismiss()
                }
                binding.commonTvTitle.text = title

                binding.commonRvList.linear().setup {
                    addType<CommonDialogBottomItemModel>(R.layout.common_item_bottom_list)
                    R.id.common_fl_root.onClick {
                        val item = getModel<CommonDialogBottomItemModel>()
                        if (item.childModel.isEmpty()) {
                            // The "全部" entry is sent as an empty name instead of its label.
                            val name = if (item.name == "全部") "" else item.name
                            sendEvent(FilterEvents.StudyHomeFilterSelected(name))
                            dialog.dismiss()
                            return@onClick
                        } else {
                            // Drilling down reuses the same adapter and dialog, so the title below
                            // is updated to match the new level.
                            this@setup.models = item.childModel
                            binding.commonTvTitle.text = item.name
                        }
                    }
                }.models = list
            }
        },
    ).show()

}
