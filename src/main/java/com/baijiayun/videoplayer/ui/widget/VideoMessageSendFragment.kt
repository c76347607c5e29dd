/*
 * Fills in the message box of BaseMessageSendFragment. init binds the layout and assigns the
 * input, send button, emoji toggle and emoji container to the base class's fields. The overridden
 * getters supply the text watcher, the emoji and keyboard icons, and the emoji list that
 * setEmojiList last stored.
 */
package com.baijiayun.videoplayer.ui.widget

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbDialogMessageSendBinding

/**
 * The box for writing a comment on a video, with the emojis handed to it; the send button is on
 * only while there is text.
 */
class VideoMessageSendFragment : BaseMessageSendFragment() {
    /**
     * Stays null until setEmojiList is called; a null list passed in is kept as is.
     */
    private var emojiList: List<LPExpressionModel>? = null

    override fun getLayoutId(): Int = R.layout.bjy_pb_dialog_message_send

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        val binding = BjyPbDialogMessageSendBinding.bind(contentView)
        etMsgSend = binding.etMsgSend
        tvSend = binding.tvSend
        ivChatEmoji = binding.chatIcEmoji
        emojiContainer = binding.dialogMessageSendEmoji
        // Off at first because the box opens empty; the watcher turns it on once text arrives.
        tvSend.isEnabled = false
    }

    override fun getTextWatcher(): SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Text that is null or only whitespace keeps the button off: "  " disables it and " a"
            // enables it.
            tvSend.isEnabled = !s.isNullOrBlank()
        }
    }

    override fun getEmojiIcon(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.bjy_base_ic_emoji)

    override fun getKeyboardIcon(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.bjy_base_ic_keyboard)

    override fun getEmojiList(): List<LPExpressionModel>? = emojiList

    override fun setEmojiList(list: List<LPExpressionModel>?) {
        emojiList = list
    }

    companion object {
        /** showEmoji: opens on the emoji panel instead of the keyboard. */
        fun newInstance(showEmoji: Boolean = false) = VideoMessageSendFragment().apply {
            // The flag goes in the arguments bundle, so it survives the fragment being recreated;
            // newInstance() with no argument stores false.
            arguments = bundleOf(SHOW_EMOJI to showEmoji)
        }
    }
}
