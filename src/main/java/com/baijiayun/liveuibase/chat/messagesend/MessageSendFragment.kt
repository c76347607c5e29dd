package com.baijiayun.liveuibase.chat.messagesend

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity

/**
 * The box for writing a chat message, with the room's emojis; the send button is on only while
 * there is text.
 */
class MessageSendFragment : BaseMessageSendFragment() {

    override fun getLayoutId(): Int = R.layout.bjy_dialog_message_send

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        etMsgSend = `$`.id(R.id.dialog_message_send_et).view<EditText>()
        tvSend = `$`.id(R.id.dialog_message_send_btn).view<TextView>()
        ivChatEmoji = `$`.id(R.id.dialog_message_emoji).view<ImageView>()
        emojiContainer = `$`.id(R.id.dialog_message_send_emoji).view<FrameLayout>()
        tvSend.isEnabled = false
    }

    override fun getTextWatcher(): SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            tvSend.isEnabled = !s.isNullOrBlank()
        }
    }

    override fun getEmojiIcon(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.bjy_base_ic_emoji)

    override fun getKeyboardIcon(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.bjy_base_ic_keyboard)

    override fun getEmojiList(): List<LPExpressionModel>? =
            (activity as? LiveRoomBaseActivity)?.routerViewModel?.liveRoom?.expressions

    companion object {
        @JvmStatic
        fun newInstance() = MessageSendFragment()
    }
}
