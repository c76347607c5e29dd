/*
 * Shows one site message from values passed in the launching intent and lets the user delete it.
 * The title, content and read status come straight from the extras, with no server call. Delete
 * asks for confirmation, then calls the view model, notifies other screens through an event and
 * closes.
 */
package com.solrebex.moduleuser.ui.site_message

import androidx.activity.viewModels
import app.savedstate.throttleClick
import app.theme.ColorPalette
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivitySideMessageDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import app.event.MessageEvents

/**
 * Description:站内信详情界面
 */
@AndroidEntryPoint
class SideMessageDetailActivity :
    Hilt_SideMessageDetailActivity<UserActivitySideMessageDetailBinding>(R.layout.user_activity_side_message_detail) {
    private val viewModel: SideMessageViewModel by viewModels()
    /**
     * Each extra falls back to an empty string when missing, so an absent messageId is still
     * passed to the delete call.
     */
    private val messageId: String by bundle("")
    private val title: String by bundle("")
    private val content: String by bundle("")
    private val status: String by bundle("")
    override fun initView() {
        binding.titleTextView.text = title
        binding.contentTextView.text = content
        // Only the exact value "1" counts as read; an empty or any other status shows NEW.
        if (status == "1") {
            binding.statusTextView.text = "已读"
            binding.statusTextView.setTextColor(ColorPalette.textPrimary)
        } else {
            binding.statusTextView.text = "NEW"
            binding.statusTextView.setTextColor(ColorPalette.red)
        }
        binding.userSlDelete.throttleClick {
            MessageDialog.build().setTitle("删除")
                .setMessage("确定删除该消息?")
                .setOkButton("确定") { _, _ ->
                    scopeDialog {
                        // If this call throws, the event, toast and finish below are skipped, so
                        // the screen stays open.
                        viewModel.deleteSideMessage(messageId)
                        // Tell the message list that this message is gone
                        sendEvent(MessageEvents.DeleteSideMessage(messageId))
                        toast("信息已删除")
                        finish()
                    }
                    // Returning false lets the dialog dismiss itself after the button press.
                    false
                }
                .setCancelButton("取消")
                .show()
        }
    }

    /**
     * Everything displayed comes from the extras in initView, so nothing is loaded here.
     */
    override fun initData() {

    }
}
