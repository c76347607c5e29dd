/*
 * Binds the chat list layout in init, builds a ChatViewModel over the room's routerViewModel and
 * starts its subscriptions. observeActions then routes each LiveData stream to its view: the
 * messages to the inner MessageAdapter, the sticky ones to rebuilt item views, and the @-me,
 * quoted-message and private-chat state to their bars. MessageAdapter turns each message into text
 * by its type: a reward line, an image placeholder, or text with its emojis swapped for pictures.
 * Long-pressing a row or writing in the send dialog goes back through chatViewModel.
 * observeActions reads binding and chatViewModel, so init must run before it.
 */
package com.baijiayun.liveuibase.chat

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.baijiayun.liveuibase.widgets.chat.CenterImageSpan
import java.util.regex.Pattern

/**
 * The room's chat: the messages (newest at the bottom, emojis drawn as pictures), the ones kept on
 * top, a quoted message, and the box to write in.
 */
class ChatPadFragment : BasePadFragment() {

    /**
     * Both are lateinit and set in init; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPadChatListBinding
    lateinit var chatViewModel: ChatViewModel
    /**
     * An inner class, so it reads routerViewModel and the fragment's strings while binding rows.
     */
    val messageAdapter = MessageAdapter()

    /** The messages kept on top are shown in full (not just the first). */
    var isDetail = false
        private set

    override fun getLayoutId(): Int = R.layout.fragment_pad_chat_list

    companion object {
        /**
         * With JvmOverloads, Java callers also get a no-argument newInstance() where isDetail is
         * false; apply sets it before the fragment is returned.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(isDetail: Boolean = false) = ChatPadFragment().apply { this.isDetail = isDetail }
    }

    override fun init(view: View) {
        binding = FragmentPadChatListBinding.bind(view)
        // The provider is scoped to this fragment, so a second get on the same fragment returns
        // the same ChatViewModel rather than calling the factory again.
        chatViewModel = ViewModelProvider(this, BaseViewModelFactory { ChatViewModel(routerViewModel) })
                .get(ChatViewModel::class.java)
        binding.chatRecyclerView.layoutManager = LinearLayoutWrapManager(contextReference)
        binding.chatRecyclerView.adapter = messageAdapter
        binding.refreshLayout.isEnabled = false
        binding.sendMessageBtn.setOnClickListener { showMessageSend() }
        // Clearing the shared referenceModel is what hides the quote bar, through the observer
        // registered in observeActions.
        binding.layoutReference.closeIv.setOnClickListener { routerViewModel.referenceModel.value = null }
        binding.fragmentChatFilterClose.setOnClickListener {
            chatViewModel.onlyTeacher = false
            binding.fragmentChatFilter.visibility = View.GONE
        }
        binding.fragmentChatStickyPackUp.setOnClickListener { setChatStickyState(false) }
        binding.bjyBaseSomeoneAtYouContainer.setOnClickListener { chatViewModel.atMeMessage.value = null }
        // These subscriptions are cleared in onDestroyView, so they are tied to the view rather
        // than the fragment.
        chatViewModel.subscribe()
    }

    override fun observeActions() {
        chatViewModel.messages.observe(viewLifecycleOwner) { messages ->
            messageAdapter.submit(messages)
            binding.chatNoMessageTv.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
            // Jumps to the newest message: with 5 messages it scrolls to position 4, and with none
            // it skips the scroll, since position -1 is invalid.
            if (messages.isNotEmpty()) binding.chatRecyclerView.scrollToPosition(messages.size - 1)
        }
        chatViewModel.stickyMessages.observe(viewLifecycleOwner) { showSticky(it) }
        chatViewModel.atMeMessage.observe(viewLifecycleOwner, AtUserVisibilityListener(binding))
        routerViewModel.referenceModel.observe(viewLifecycleOwner, ReferenceMessageListener(binding.layoutReference, this))
        chatViewModel.privateChatUser.observe(viewLifecycleOwner) { user ->
            binding.fragmentChatPrivateStatusContainer.visibility = if (user == null) View.GONE else View.VISIBLE
            // A null user sets the text to null and hides the private-chat bar.
            binding.fragmentChatPrivateUser.text = user?.let { getString(R.string.live_chat_private_with, it.name) }
        }
        binding.fragmentChatPrivateEndBtn.setOnClickListener { chatViewModel.privateChatUser.value = null }
    }

    private fun showMessageSend() {
        // Either a room-wide ban or a ban on this user alone stops the send dialog from opening
        // and shows a toast instead.
        if (routerViewModel.liveRoom.chatVM.isChatForbidden || chatViewModel.isSelfForbidden()) {
            showToastMessage(getString(R.string.live_chat_forbidden))
            return
        }
        val fragment = MessageSendFragment.newInstance()
        fragment.setCallback(object : com.baijiayun.livebase.widgets.BaseMessageSendFragment.Callback {
            override fun sendMessage(message: String) {
                chatViewModel.sendMessage(message)
            }
        })
        showDialogFragment(fragment)
    }

    /** Shows the first message kept on top, or all of them (detail). */
    fun setChatStickyState(showDetail: Boolean) {
        // isDetail is stored so that showSticky builds later items in the same collapsed or
        // expanded state.
        isDetail = showDetail
        for (i in 0 until binding.fragmentChatStickyItemContainer.childCount) {
            (binding.fragmentChatStickyItemContainer.getChildAt(i) as? StickyItemLinearLayout)?.updateLayoutForDetail(showDetail)
        }
        binding.fragmentChatStickyPackUp.visibility = if (showDetail) View.VISIBLE else View.GONE
    }

    private fun showSticky(messages: List<IMessageModel>) {
        val container = binding.fragmentChatStickyItemContainer
        // Every emission rebuilds all sticky items, so each item's index and count match the
        // current list: with 3 messages, items 0 to 2 are each told the count is 3.
        container.removeAllViews()
        binding.fragmentChatStickyContainer.visibility = if (messages.isEmpty()) View.GONE else View.VISIBLE
        // Only a teacher or an assistant sees the button that cancels a sticky message.
        val canCancel = routerViewModel.liveRoom.isTeacherOrAssistant
        messages.forEachIndexed { index, message ->
            val item = StickyItemLinearLayout(contextReference, index)
            // Only LPMessageModel items get a click callback; other message types are shown
            // without one.
            if (message is LPMessageModel) item.initListener(StickyItemCallback(index, this, message))
            item.initValue(message.from?.name ?: "", message, message.messageType == LPConstants.MessageType.Image)
                    .setCancelStickyVisibility(canCancel)
                    .setStickyCount(messages.size)
            item.updateLayoutForDetail(isDetail)
            container.addView(item.contentView)
        }
    }

    /** The quoted message as its sender's name and text. */
    fun getReferenceContent(model: LPMessageReferenceModel): SpannableStringBuilder {
        // An image quote shows a placeholder string instead of the picture, and a null text
        // becomes an empty one.
        return if (model.messageType == LPConstants.MessageType.Image) {
            SpannableStringBuilder(getString(R.string.live_chat_sticky_click_watch_pic))
        } else {
            SpannableStringBuilder(model.content ?: "")
        }
    }

    /** Long-pressing a message quotes it in the next one. */
    private fun quote(message: IMessageModel) {
        ReferenceModelListener(chatViewModel, this).invoke(LPMessageReferenceModel.newReferenceModel(message))
    }

    inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val messages = mutableListOf<IMessageModel>()
        /**
         * Matches one bracketed run of letters, digits or CJK ideographs, such as "[smile]".
         */
        private val emojiPattern = Pattern.compile("\\[[a-zA-Z0-9\u4e00-\u9fa5]+]")

        fun submit(list: List<IMessageModel>) {
            messages.clear()
            messages.addAll(list)
            // Replaces the whole list and rebinds every row; nothing is diffed.
            notifyDataSetChanged()
        }

        /** The text with each known emoji ([name]) drawn as its picture. */
        fun getMixText(text: String, textView: TextView): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text)
            // Rebuilt on every call from the room's expressions, mapping "[name]" to its picture
            // URL.
            val expressions = routerViewModel.liveRoom.expressions.associate { "[" + it.name + "]" to it.url }
            val matcher = emojiPattern.matcher(text)
            while (matcher.find()) {
                // A bracketed word with no matching expression stays plain text.
                val url = expressions[matcher.group()] ?: continue
                val drawable = URLImageParser(textView, textView.textSize).getDrawable(url)
                // The span covers the whole match: in "hi [smile]" it runs from 3 to 10, so the
                // picture replaces the bracketed text.
                builder.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }

        /** A reward: the gift's name, or the cash amount. */
        fun getRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
            val data = message.data
            // A missing or empty gift name gives the cash form, and a null data gives an empty
            // price.
            return if (data?.giftName.isNullOrEmpty()) {
                SpannableStringBuilder(getString(R.string.bjy_base_floating_chat_reward_cash_prefix) + " ￥" + (data?.price ?: "")
                        + " " + getString(R.string.bjy_base_floating_chat_reward_cash_suffix))
            } else {
                SpannableStringBuilder(getString(R.string.bjy_base_floating_chat_reward_gift_prefix) + data?.giftName)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.bjy_base_item_chat_message, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            holder.itemView.findViewById<TextView>(R.id.item_chat_name).text = message.from?.name
            val content = holder.itemView.findViewById<TextView>(R.id.item_chat_content)
            // Rewards and images get their own text, and any other type goes through emoji
            // replacement.
            content.text = when (message.messageType) {
                LPConstants.MessageType.Reward -> getRewardText(message, content)
                LPConstants.MessageType.Image -> getString(R.string.live_chat_sticky_click_watch_pic)
                else -> getMixText(message.content ?: "", content)
            }
            holder.itemView.setOnLongClickListener {
                quote(message)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }

        override fun getItemCount() = messages.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the CompositeDisposable usable for
        // new ones.
        chatViewModel.compositeDisposable.clear()
    }
}
