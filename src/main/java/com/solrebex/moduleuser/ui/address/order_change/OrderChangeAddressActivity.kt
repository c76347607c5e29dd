/*
 * Shows the address currently on an order (passed in as intent extras) and lists the user's other
 * addresses from the view model, with the current one left out. The user picks exactly one row,
 * and submitting returns that address to the caller through setResult. Picking a row sets both the
 * models' selected flags and viewModel.addressText, and submit checks both. A shared dialog adds
 * or edits an address; its area field is filled by a suspending bottom-sheet picker. After each
 * save, the list is reloaded and the selection is cleared.
 */
package com.solrebex.moduleuser.ui.address.order_change

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.get
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lihang.ShadowLayout
import com.solrebex.libcommonres.databinding.CommonDialogBottomListBinding
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityOrderChangeAddressBinding
import com.solrebex.moduleuser.databinding.UserDialogAddAddressBinding
import com.solrebex.moduleuser.model.AddressAreaModel
import com.solrebex.moduleuser.model.AddressDetailModel
import com.xiaojinzi.component.anno.RouterAnno
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.theme.ColorPalette
import app.savedstate.throttleClick
import bindingutil.getBinding

@AndroidEntryPoint
@RouterAnno(hostAndPath = "user/orderChangeAddress")
class OrderChangeAddressActivity : Hilt_OrderChangeAddressActivity<UserActivityOrderChangeAddressBinding>(R.layout.user_activity_order_change_address) {

    /**
     * Holds addressText, the id of the chosen row. An empty string means nothing is chosen yet,
     * and the submit button refuses to continue.
     */
    private val viewModel: OrderChangeAddressViewModel by viewModels()

    /**
     * These extras are read lazily from the intent. currentAddressId is used to drop the order's
     * current address from every list load, so it cannot be picked again.
     */
    private val currentAddressId: String? by bundle()
    private val currentAddressName: String? by bundle()
    private val currentAddressPhone: String? by bundle()
    private val currentAddressVal: String? by bundle()
    private val currentAddressAdditional: String? by bundle()

    override fun initView() {
        // The original-address card is filled only when a name was passed; otherwise its views
        // keep their layout defaults.
        if (!currentAddressName.isNullOrEmpty()) {
            binding.originalAddressNamePhone.text = "$currentAddressName  $currentAddressPhone"
            binding.originalAddressDetail.text = "$currentAddressVal $currentAddressAdditional"
        }

        binding.userRvAddressList.linear().setup {
            addType<AddressDetailModel> { R.layout.user_item_order_change_address }

            // Keeps single selection: every row's flag is cleared before the tapped one is set.
            // notifyDataSetChanged then redraws all rows so the earlier highlight disappears.
            R.id.user_sl_address_item_root.onClick {
                val data = getModel<AddressDetailModel>()
                models?.forEach {
                    if (it is AddressDetailModel) {
                        it.selected = false
                    }
                }
                data.selected = true
                viewModel.addressText = data.addressId
                notifyDataSetChanged()
            }
            // The edit button on a row opens the same dialog as "add", but pre-filled with that
            // row's model.
            R.id.user_sl_modify_address.onClick {
                val data = getModel<AddressDetailModel>()
                addOrUpdateAddress(data)
            }
        }
        binding.userSlAddAddress.throttleClick {
            addOrUpdateAddress()
        }
        binding.userSlSubmitChange.throttleClick {
            // The stored id is checked first, then the row whose selected flag is true. If no row
            // is flagged, the screen stays open and returns nothing.
            if (viewModel.addressText.isEmpty()) {
                toast("请选择新的收货地址")
                return@throttleClick
            }
            val data = binding.userRvAddressList.models?.find {
                it is AddressDetailModel && it.selected
            } as? AddressDetailModel
            if (data != null) {
                // The caller reads the chosen address back under these five keys, which mirror the
                // fields passed in.
                setResult(RESULT_OK, Intent().putExtras(
                    bundleOf(
                        "addressId" to data.addressId,
                        "addressName" to data.name,
                        "addressPhone" to data.phone,
                        "addressVal" to data.address,
                        "addressAdditional" to data.addtional
                    )
                ))
                finish()
            }
        }
    }

    override fun initData() {
        // The load is tied to the activity lifecycle. The result replaces the whole adapter list,
        // filtered by currentAddressId.
        scopeLife {
            val loadData = viewModel.reqAddressListData()

            binding.userRvAddressList.models = loadData.list.filter { it.addressId != currentAddressId } // 显示查询结果
        }
    }

    //新增/编辑地址
    private fun addOrUpdateAddress(model: AddressDetailModel? = null) {

        // A null model means "add"; a non-null model means "edit" that address. The branches
        // differ only in the title, the initial button state, the pre-filled fields and the view
        // model call.
        CustomDialog.build()
            // 设置自定义View，支持绑定View绑定对象
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.user_dialog_add_address) {

                override fun onBind(dialog: CustomDialog, v: View) {
                    // 绑定View
                    val binding = v.getBinding<UserDialogAddAddressBinding>()

                    // Every change in any of the four fields re-checks all of them, so the commit
                    // button is enabled only while none is empty.
                    addTextWatchers(binding.userSlAddressCommitAdd, binding.nameEditText, binding.phoneEditText, binding.areaText, binding.additionalEditText)

                    binding.userIvDialogAddAddressClose.throttleClick {
                        dialog.dismiss()
                    }

                    binding.userFlDialogAddAddressSelectArea.throttleClick {
                        //选择地址
                        this@OrderChangeAddressActivity.scopeNetLife {
                            val address = selectAddressArea()
                            // An empty area keeps the small, normal placeholder style; a chosen
                            // area uses the 14f bold style used for filled fields.
                            if (address.isEmpty()) {
                                binding.areaText.setTextSize(11f)
                                binding.areaText.paint.isFakeBoldText = false
                            } else {
                                binding.areaText.setTextSize(14f)
                                binding.areaText.paint.isFakeBoldText = true
                            }
                            binding.areaText.text = address
                        }
                    }

                    binding.userSlAddressCommitAdd.throttleClick {
                        // The click does nothing unless the watchers (or edit mode) have enabled
                        // the button.
                        if (binding.userSlAddressCommitAdd.isEnabled) {
                            scopeDialog {
                                if (model == null) {
                                    // Add passes "1" as the last argument and update passes "0";
                                    // update also sends the model's addressId.
                                    viewModel.addAddress(
                                        binding.nameEditText.text.toString(),
                                        binding.phoneEditText.text.toString(),
                                        binding.areaText.text.toString(),
                                        binding.additionalEditText.text.toString(),
                                        "1"
                                    )
                                    sendTag("REFRESH_COURSE_DETAIL")
                                    sendTag("REFRESH_COURSE_DETAIL")
                                } else {
                                    viewModel.updateAddress(
                                        model.addressId,
                                        binding.nameEditText.text.toString(),
                                        binding.phoneEditText.text.toString(),
                                        binding.areaText.text.toString(),
                                        binding.additionalEditText.text.toString(),
                                        "0"
                                    )
                                }

                                // The list is reloaded with the same currentAddressId filter used
                                // in initData, and the stored selection is cleared with it.
                                this@OrderChangeAddressActivity.scopeNetLife {
                                    val loadData = viewModel.reqAddressListData()

                                    viewModel.addressText = ""
                                    this@OrderChangeAddressActivity.binding.userRvAddressList.models = loadData.list.filter { it.addressId != currentAddressId }
                                }
                                // The dialog closes right after the reload is launched; it does
                                // not wait for the list to arrive.
                                dialog.dismiss()
                            }
                        }
                    }

                    // Edit mode enables and styles the button directly. The setText calls below
                    // then fire the watchers, which keep it enabled only if every pre-filled value
                    // is non-empty.
                    if (model != null) {
                        binding.titleText.text = "编辑收货地址"
                        binding.userSlAddressCommitAdd.isEnabled = true
                        (binding.userSlAddressCommitAdd[0] as TextView).setTextColor(ColorPalette.white)
                        (binding.userSlAddressCommitAdd[0] as TextView).text = "确认修改"
                        binding.userSlAddressCommitAdd.setLayoutBackground(ColorPalette.red)

                        // This applies the same 14f bold style the area picker uses for a filled
                        // value, so pre-filled fields look entered.
                        binding.nameEditText.textSize = 14f
                        binding.nameEditText.paint.isFakeBoldText = true
                        binding.phoneEditText.textSize = 14f
                        binding.phoneEditText.paint.isFakeBoldText = true
                        binding.areaText.textSize = 14f
                        binding.areaText.paint.isFakeBoldText = true
                        binding.additionalEditText.textSize = 14f
                        binding.additionalEditText.paint.isFakeBoldText = true

                        binding.nameEditText.setText(model.name)
                        binding.phoneEditText.setText(model.phone)
                        binding.areaText.setText(model.address)
                        binding.additionalEditText.setText(model.addtional)
                    } else {
                        // In add mode the button starts disabled and is enabled by the watchers
                        // once all four fields have text.
                        binding.userSlAddressCommitAdd.isEnabled = false
                    }
                }

            })
            .setMaskColor(ColorPalette.dialogMask)
            .setOnBackgroundMaskClickListener { dialog, v ->
                true
            }.show()

    }

    /**
     * Walks the area tree one level per tap. Each tapped name plus a space is appended. A node
     * with children replaces the list with them, and a leaf resumes the coroutine with the whole
     * path. For example, tapping "A", then "B", then leaf "C" returns "A B C " with a trailing
     * space.
     */
    private suspend fun selectAddressArea(): String {
        return suspendCoroutine { continuation ->

            val stringBuilder = StringBuilder()

            BottomDialog.build()
                .setCustomView(object : OnBindView<BottomDialog>(com.solrebex.libcommonres.R.layout.common_dialog_bottom_list) {
                    override fun onBind(dialog: BottomDialog, v: View) {
                        // 绑定View
                        if (null != dialog.dialogImpl.txtDialogTitle) (dialog.dialogImpl.txtDialogTitle.parent as ViewGroup).removeView(dialog.dialogImpl.txtDialogTitle)
                        val binding = v.getBinding<CommonDialogBottomListBinding>()

                        val adapter = binding.commonRvList.linear().setup {
                            addType<AddressAreaModel> { R.layout.user_item_select_area }
                            R.id.user_fl_root.onClick {
                                val data = getModel<AddressAreaModel>()

                                stringBuilder.append(data.areaName).append(" ")

                                if (!data.child.isNullOrEmpty()) {
                                    // The dialog stays open and shows the next level; the tapped
                                    // name is already in the builder.
                                    models = data.child
                                    return@onClick
                                } else {
                                    continuation.resume(stringBuilder.toString())
                                }
                                dialog.dismiss()
                            }
                        }

                        // The top-level areas come from the view model, which reads them from the
                        // app's assets.
                        adapter.models = viewModel.loadAddressAreas(assets)

                        binding.commonIvClose.throttleClick {
                            dialog.dismiss()
                        }
                    }
                }).show()
        }
    }

    // 所有输入框都有内容时才启用提交按钮
    private fun addTextWatchers(layout: ShadowLayout, vararg views: TextView) {
        // One watcher is attached to each view. Every watcher checks all views, not just the one
        // that changed.
        views.forEach { editText ->

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    views.forEach { small ->
                        val smallText = small.text.toString()
                        // The first empty field disables the button and greys it out. Restyling
                        // happens only when it was enabled, so repeated edits do not redraw it.
                        if (smallText.isEmpty()) {
                            if (layout.isEnabled) {
                                layout.isEnabled = false
                                layout.setLayoutBackground(ColorPalette.grayLight)
                                (layout[0] as TextView).setTextColor(ColorPalette.textTertiary)
                            }
                            // This returns from afterTextChanged itself, because forEach is
                            // inline, so the enable branch below is skipped.
                            return
                        }
                    }

                    // It is reached only when every field has text, and it switches the button to
                    // the enabled red and white style.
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
