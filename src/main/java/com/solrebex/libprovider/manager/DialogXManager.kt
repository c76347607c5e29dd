/*
 * Shows bottom-sheet dialogs that let the user pick one item from a list that may be nested. Each
 * function builds a DialogX BottomDialog whose custom view binds a title, a close button and a
 * RecyclerView set up through BRV. Tapping an item either reports it to the caller and closes the
 * dialog, or replaces the list with that item's children, so the user moves down the tree one
 * level per tap. The two functions differ only in whether the title follows the opened item.
 */
package com.solrebex.libprovider.manager

import android.view.View
import app.savedstate.throttleClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import bindingutil.getBinding

object DialogXManager {
    /**
     * The callback only ever receives items without children: for data holding item A with
     * children B and C, tapping A shows B and C, and tapping B calls selectCallback with B and
     * then dismisses the dialog.
     */
    fun showCommonBottomListDialog(
        title: String,
        data: List<CommonDialogBottomItemModel>,
        selectCallback: (CommonDialogBottomItemModel) -> Unit
    ) {
        BottomDialog.build().setCustomView(
            object : OnBindView<BottomDialog>(R.layout.common_dialog_bottom_list) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    val binding = v.getBinding<CommonDialogBottomListBinding>()
                    binding.commonIvClose.throttleClick {
                        dialog.dismiss()
                    }
                    binding.commonTvTitle.text = title
                    // The adapter is configured first and the top-level data is assigned
                    // afterwards through the trailing models assignment; an empty data list shows
                    // an empty sheet.
                    binding.commonRvList.linear().setup {
                        addType<CommonDialogBottomItemModel>(R.layout.common_item_bottom_list)
                        onClick(R.id.common_fl_root) {
                            val item = getModel<CommonDialogBottomItemModel>()
                            // A leaf item is selected; an item with children opens its child list
                            if (item.childModel.isEmpty()) {
                                selectCallback.invoke(item)
                                dialog.dismiss()
                            } else {
                                // Assigning models swaps the whole adapter list, while the title
                                // keeps the value passed in.
                                models = item.childModel
                            }
                        }
                    }
                        .models = data
                }
            }
        ).show()
    }

    fun showCommonBottomListModifyTitleDialog(
        title: String,
        data: List<CommonDialogBottomItemModel>,
        selectCallback: (CommonDialogBottomItemModel) -> Unit
    ) {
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
                        onClick(R.id.common_fl_root) {
                            val item = getModel<CommonDialogBottomItemModel>()
                            // A leaf item is selected; an item with children opens its child list under its name
                            if (item.childModel.isEmpty()) {
                                selectCallback.invoke(item)
                                dialog.dismiss()
                            } else {
                                models = item.childModel
                                // The title changes on every level opened, so after two levels it
                                // shows the name of the last item tapped.
                                binding.commonTvTitle.text = item.name
                            }
                        }
                    }
                        .models = data
                }
            }
        ).show()
    }
}
