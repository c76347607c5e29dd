/*
 * Shows push-notification settings as three lists, lets the user toggle each item, and saves the
 * enabled ids when the user leaves. initData loads the data through the view model and gives each
 * RecyclerView one group's items. initView sets up the three lists the same way and sends both the
 * header back button and system back to savePushSetting. Toggles change only the list models, and
 * savePushSetting later reads them back from the adapters.
 */
package com.solrebex.moduleuser.ui.setting_push

import androidx.activity.addCallback
import androidx.activity.viewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivitySettingPushBinding
import com.solrebex.moduleuser.model.SettingPushModel.SettingPushChildItemModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingPushActivity: Hilt_SettingPushActivity<UserActivitySettingPushBinding>(R.layout.user_activity_setting_push) {
    private val viewModel: SettingPushViewModel by viewModels()

    override fun initData() {


        scopeNetLife {
            val viewMod = viewModel.reqPushData()
            // The response needs at least three groups: index 0, 1 and 2 each feed one list, with
            // items ordered by pushId.
            binding.userRecyclerView0.models = viewMod.list[0].pushList.sortedBy { it.pushId }
            binding.userRecyclerView1.models = viewMod.list[1].pushList.sortedBy { it.pushId }
            binding.userRecyclerView2.models = viewMod.list[2].pushList.sortedBy { it.pushId }
        }
    }

    override fun initView() {

        binding.userRecyclerView0.linear().divider{
            setMargin(18, 18, true)
            setColorRes(com.solrebex.libcommonres.R.color.common_gray_E5E5EA)
        }.setup {
            addType<SettingPushChildItemModel>(R.layout.user_item_setting_push)
            R.id.user_fl_root.onFastClick {
                val model = getModel<SettingPushChildItemModel>()
                // Only the model's status flips here; when saving, "0" means off and any other
                // value means on.
                model.status = if(model.status == "0") "1" else "0"
            }
        }

        binding.userRecyclerView1.linear().divider{
            setMargin(18, 18, true)
            setColorRes(com.solrebex.libcommonres.R.color.common_gray_E5E5EA)
        }.setup {
            addType<SettingPushChildItemModel>(R.layout.user_item_setting_push)
            R.id.user_fl_root.onFastClick {
                val model = getModel<SettingPushChildItemModel>()
                model.status = if(model.status == "0") "1" else "0"
            }
        }

        binding.userRecyclerView2.linear().divider{
            setMargin(18, 18, true)
            setColorRes(com.solrebex.libcommonres.R.color.common_gray_E5E5EA)
        }.setup {
            addType<SettingPushChildItemModel>(R.layout.user_item_setting_push)
            R.id.user_fl_root.onFastClick {
                val model = getModel<SettingPushChildItemModel>()
                model.status = if(model.status == "0") "1" else "0"
            }
        }
        // Both back paths call savePushSetting, which closes the screen itself once the request
        // ends.
        binding.headerBar.setBackClickMethod {
            savePushSetting()
            return@setBackClickMethod true
        }

        onBackPressedDispatcher.addCallback(this@SettingPushActivity) {
            savePushSetting()
        }
    }

    private fun savePushSetting() {
        // scopeDialog shows a loading dialog while the ids are collected and sent.
        scopeDialog {
            // comma-separated ids of all enabled push items
            val pushIdStr = StringBuilder()
            binding.userRecyclerView0.models.let {
                it?.forEach { item ->
                    item as SettingPushChildItemModel
                    // Collects enabled ids from all three lists into one string, in list order.
                    if (item.status != "0") {
                        pushIdStr.append(item.pushId)
                        pushIdStr.append(",")
                    }
                }
            }
            binding.userRecyclerView1.models.let {
                it?.forEach { item ->
                    item as SettingPushChildItemModel
                    if (item.status != "0") {
                        pushIdStr.append(item.pushId)
                        pushIdStr.append(",")
                    }
                }
            }
            binding.userRecyclerView2.models.let {
                it?.forEach { item ->
                    item as SettingPushChildItemModel
                    if (item.status != "0") {
                        pushIdStr.append(item.pushId)
                        pushIdStr.append(",")
                    }
                }
            }
            // Drops the trailing comma: with items 3 and 7 on, "3,7," becomes "3,7". If nothing is
            // on, an empty string is sent.
            if(pushIdStr.isNotEmpty())pushIdStr.deleteCharAt(pushIdStr.length-1)
            try {
                viewModel.setPush(pushIdStr.toString())
            }catch (e:ResponseException){
                e.printStackTrace()
                toast("设置失败${e.message}")
            }

            // Runs after success or a caught ResponseException, so the screen closes even when
            // saving is rejected.
            finish()
        }
    }

}
