/*
 * Lists the user's saved delivery addresses and lets them be added, edited, deleted or, when a
 * selected address id arrives in the launch bundle, picked and returned to the caller. Each change
 * runs through the view model inside a loading-dialog scope, and on success the refresh layout
 * reloads the whole list. Add and edit share one custom dialog, whose commit button is enabled by
 * text watchers only while all four fields hold text. The area field is filled by a suspending
 * bottom-sheet picker that walks the area tree level by level and resumes once a leaf is tapped.
 */
package com.solrebex.moduleuser.ui.address.list

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.get
import app.savedstate.throttleClick
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lihang.ShadowLayout
import com.solrebex.libcommonres.R as CommonR
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityAddressListBinding
import com.solrebex.moduleuser.databinding.UserDialogAddAddressBinding
import com.solrebex.moduleuser.model.AddressAreaModel
import com.solrebex.moduleuser.model.AddressDetailModel
import com.solrebex.moduleuser.model.AddressListModel
import com.xiaojinzi.component.anno.RouterAnno
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.theme.ColorPalette
import bindingutil.getBinding

@RouterAnno(hostAndPath = "user/addressList")
@AndroidEntryPoint
class AddressListActivity :
    Hilt_AddressListActivity<UserActivityAddressListBinding>(R.layout.user_activity_address_list) {
    private val viewModel: AddressListViewModel by viewModels()

    /**
     * Read from the launch bundle; whether it is null or not decides between plain management and
     * picking mode, and it marks which row shows as selected.
     */
    private val selectedAddressId: String? by bundle()

    override fun initView() {
        val titleText = if (selectedAddressId == null) {
            "地址管理"
        } else {
            // Only in picking mode does the header get a right-hand toggle; when the id is null,
            // nothing here sets the right text.
            binding.headerBar.getRightTextView().text = "编辑"
            binding.headerBar.setRightTextClick {
                if (it is TextView) with(it) {
                    binding.userRecyclerView.models?.forEach { model ->
                        if (model is AddressDetailModel) {
                            // Tapping while the header reads "编辑" sets every row's selectMode to
                            // false and switches the label to "完成"; tapping again turns selectMode
                            // back on, e.g. 编辑 → rows false and label 完成, then 完成 → rows true and
                            // label 编辑.
                            model.selectMode = text != "编辑"
                        }
                    }
                    // Row models change in place, so the adapter has to redraw every row for the
                    // new mode to show.
                    binding.userRecyclerView.bindingAdapter.notifyDataSetChanged()
                    text = if (text == "编辑") "完成" else "编辑"
                }
            }
            "收货地址"
        }
        binding.headerBar.setTitleText(titleText)

        binding.userRecyclerView.linear().setup {
            // The list holds two row types, address items and one footer that adds a new address.
            addType<AddressDetailModel>(R.layout.user_item_address_list)
            addType<AddressListModel.FooterModel>(R.layout.user_view_address_list_footer_add)

            // 修改
            onClick(R.id.user_item_address_list_update) {
                addOrUpdateAddress(getModel<AddressDetailModel>())
            }
            // 删除
            onClick(R.id.user_item_address_list_delete) {
                deleteAddress(getModel<AddressDetailModel>().addressId)
            }
            // 使用
            onClick(R.id.user_item_address_list_use) {
                val model = getModel<AddressDetailModel>()
                // The chosen address goes back as extras. addressVal joins area and detail with no
                // separator, so a picked area "A B C " and detail "Room 1" give "A B C Room 1".
                setResult(RESULT_OK, Intent().apply {
                    putExtras(
                        bundleOf(
                            "addressId" to model.addressId,
                            "addressName" to model.name,
                            "addressPhone" to model.phone,
                            "addressVal" to model.address + model.addtional,
                        )
                    )
                })
                finish()
            }
            // 添加
            onClick(R.id.user_sl_root_address_footer) {
                addOrUpdateAddress()
            }
        }.addFooter(AddressListModel.FooterModel())

        binding.pageRefreshLayout.onRefresh {
            scope {
                // The whole list comes in one request, so there is no next page.
                // Rows follow the header: "编辑" shows while picking, with "使用" on each row but the selected one.
                addData(viewModel.reqAddressListData().list.onEach {
                    // selectMode follows the header text at reload time, so reloaded rows keep the
                    // mode the toggle set last.
                    it.selectMode = binding.headerBar.getRightTextView().text == "编辑"
                    it.selected = it.addressId == selectedAddressId
                }) { false }
            }
        }
    }

    override fun initData() {
        // The first load goes through the same refresh path as later reloads.
        binding.pageRefreshLayout.refresh()
    }

    /**
     * A null model opens the dialog for a new address; a non-null model fills it for editing and
     * keeps that address's id and default flag.
     */
    private fun addOrUpdateAddress(addressDetailModel: AddressDetailModel? = null) {
        CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.user_dialog_add_address) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = v.getBinding<UserDialogAddAddressBinding>()
                val commitLayout = binding.userSlAddressCommitAdd
                // Watchers are attached before any field is filled, so the prefill further down
                // already passes through them.
                bindTextWatchers(
                    commitLayout,
                    binding.nameEditText,
                    binding.phoneEditText,
                    binding.areaText,
                    binding.additionalEditText
                )

                // 取消
                binding.userIvDialogAddAddressClose.throttleClick {
                    dialog.dismiss()
                }
                // 地区
                binding.userFlDialogAddAddressSelectArea.throttleClick {
                    scope {
                        // The scope stays suspended until a leaf area is tapped in the picker,
                        // then writes the joined names into the area field, which wakes the
                        // watchers.
                        binding.areaText.setText(selectAddressArea())
                    }
                }
                // 添加
                binding.userSlAddressCommitAdd.throttleClick {
                    // When the button is disabled this returns early, so no request goes out while
                    // any field is empty.
                    if (!binding.userSlAddressCommitAdd.isEnabled) return@throttleClick
                    scopeDialog {
                        if (addressDetailModel == null) {
                            // A new address sends "0" as its last argument, while an update passes
                            // the existing defaultAddress unchanged.
                            viewModel.addAddress(
                                binding.nameEditText.text.toString(),
                                binding.phoneEditText.text.toString(),
                                binding.areaText.text.toString(),
                                binding.additionalEditText.text.toString(),
                                "0"
                            )
                        } else {
                            viewModel.updateAddress(
                                addressDetailModel.addressId,
                                binding.nameEditText.text.toString(),
                                binding.phoneEditText.text.toString(),
                                binding.areaText.text.toString(),
                                binding.additionalEditText.text.toString(),
                                addressDetailModel.defaultAddress
                            )
                        }
                        // This runs only after the request returns; if the call throws, the scope
                        // ends first and the dialog stays open with its input.
                        dialog.dismiss()
                        // The qualified label reaches the activity's binding, since the dialog's
                        // local binding has the same name.
                        this@AddressListActivity.binding.pageRefreshLayout.refresh()
                    }
                }

                addressDetailModel?.let {
                    binding.titleText.text = "编辑收货地址"
                    // In edit mode the button starts enabled and styled. Each setText below fires
                    // the watchers, which disable it while a later field is still empty and
                    // re-enable it once all four hold text. If any stored value is empty, the
                    // button ends up disabled.
                    binding.userSlAddressCommitAdd.isEnabled = true
                    binding.userSlAddressCommitAdd.setLayoutBackground(ColorPalette.red)
                    (binding.userSlAddressCommitAdd[0] as TextView).setTextColor(ColorPalette.white)
                    (binding.userSlAddressCommitAdd[0] as TextView).text = "确认修改"

                    // Edit mode shows all four fields at 14 sp with fake bold.
                    binding.nameEditText.textSize = 14F
                    binding.nameEditText.paint.isFakeBoldText = true
                    binding.phoneEditText.textSize = 14F
                    binding.phoneEditText.paint.isFakeBoldText = true
                    binding.areaText.textSize = 14F
                    binding.areaText.paint.isFakeBoldText = true
                    binding.additionalEditText.textSize = 14F
                    binding.additionalEditText.paint.isFakeBoldText = true

                    binding.nameEditText.setText(it.name)
                    binding.phoneEditText.setText(it.phone)
                    binding.areaText.setText(it.address)
                    binding.additionalEditText.setText(it.addtional)
                } ?: run {
                    // A new address starts with the button disabled until every field has text.
                    binding.userSlAddressCommitAdd.isEnabled = false
                }
            }
        }).setMaskColor(ColorPalette.dialogMask).setOnBackgroundMaskClickListener { baseDialog, v -> true }
            .show()
    }

    private fun deleteAddress(addressId: String) {
        // The OK handler returns true, so the confirm dialog stays open while the delete runs and
        // is dismissed only after it succeeds, just before the list reloads.
        MessageDialog.build().setTitle("删除").setMessage("确定删除该地址?").setOkButton("确定") { dialog, v ->
            scopeDialog {
                viewModel.deleteAddress(addressId)
                dialog.dismiss()
                binding.pageRefreshLayout.refresh()
            }
            true
        }.setCancelButton("取消").show()
    }

    /**
     * The result is each tapped area name followed by a space, in the order the levels were
     * picked.
     */
    private suspend fun selectAddressArea(): String =
        suspendCoroutine { continuation ->
            val address = StringBuilder()
            // One StringBuilder lives across all taps in this dialog, so every level's name is
            // appended to the same path.
            BottomDialog.build().setCustomView(object : OnBindView<BottomDialog>(CommonR.layout.common_dialog_bottom_list) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    // The list brings its own title, so the dialog's own title view is taken out.
                    if (dialog.dialogImpl.txtDialogTitle != null) {
                        (dialog.dialogImpl.txtDialogTitle.parent as ViewGroup).removeView(dialog.dialogImpl.txtDialogTitle)
                    }
                    val binding = v.getBinding<CommonDialogBottomListBinding>()
                    binding.commonRvList.linear().setup {
                        addType<AddressAreaModel> {
                            R.layout.user_item_select_area
                        }
                        R.id.user_fl_root.onClick {
                            val model = getModel<AddressAreaModel>()
                            address.append(model.areaName + " ")
                            // A model with no child list is a leaf, so the chosen path is complete:
                            // the dialog closes and the coroutine resumes with every picked name
                            // joined, each followed by a space, e.g. "A B C ".
                            if (model.child.isNullOrEmpty()) {
                                dialog.dismiss()
                                continuation.resume(address.toString())
                                return@onClick
                            }
                            // A tapped node with children replaces the list's models with that
                            // next level, so the same dialog walks down the tree.
                            models = model.child
                        }
                    }.models = viewModel.loadAddressAreas(assets)
                    binding.commonIvClose.throttleClick {
                        dialog.dismiss()
                    }
                }
            }).show()
        }

    /**
     * The layout's first child must be a TextView, since its text colour is set by casting index
     * 0.
     */
    private fun bindTextWatchers(layout: ShadowLayout, vararg views: TextView) {
        for (tv in views) {
            // 输入框监听
            tv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Each change re-checks all the views, not just the one that changed, so the
                // button's state always reflects every field.
                override fun afterTextChanged(s: Editable?) {
                    for (it in views) {
                        if (it.text.toString().isEmpty()) {
                            // Restyling happens only when the enabled state actually flips, so
                            // repeated edits leave the button as it is.
                            if (layout.isEnabled) {
                                layout.isEnabled = false
                                layout.setLayoutBackground(ColorPalette.grayLight)
                                (layout[0] as TextView).setTextColor(ColorPalette.textTertiary)
                            }
                            // One empty field is enough to stop the check; the enable branch below
                            // is reached only when every field has text.
                            return
                        }
                    }
                    if (!layout.isEnabled) {
                        layout.isEnabled = true
                        layout.setLayoutBackground(ColorPalette.red)
                        (layout[0] as TextView).setTextColor(ColorPalette.white)
                    }
                }
            })
        }
    }
}
