/*
 * Shows a live-show chat list in a RecyclerView backed by an activity-scoped ChatViewModel, which
 * holds the message count, the messages and the emoji-expression map. Setup waits for
 * routerViewModel.actionNavigateToMain to emit true: initSuccess then wires the list, observes the
 * view model's change and insert events and calls subscribe(). Each row is drawn by MessageAdapter
 * as a text row or an image row. A text row mixes the sender name, inline expression images,
 * reward text, a quoted reference and links. Long-pressing a row opens a copy/report popup. A
 * reminder label counts unread messages until the last row is bound or the label is tapped.
 */
package com.baijiayun.liveshow.ui.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.copy
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.getEncodePhoneNumber
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livebase.widgets.dialog.preview.ChatPictureViewFragment
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowItemChatImageContentBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowItemChatTextContentBinding
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.baijiayun.liveuibase.utils.reportProductLinkEvent
import com.baijiayun.liveuibase.widgets.chat.BitmapCropTarget
import com.baijiayun.liveuibase.widgets.chat.CenterImageSpan
import com.baijiayun.liveuibase.widgets.chat.ChatImageUtil
import com.baijiayun.liveuibase.widgets.chat.ControlClickSpanTextView


import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Fragment state that the adapter and the observers both read and write: currentPosition, isInit
 * and the lazily built view model and adapter.
 */
class LiveShowChatFragment : BasePadFragment() {
    /**
     * Values returned from getItemViewType and checked in onCreateViewHolder; any type other than
     * image maps to the text layout.
     */
    private var MESSAGE_TYPE_TEXT: Int = 0
    private val MESSAGE_TYPE_IMAGE: Int = 1
    private var currentPosition = 0
    private var isInit = true
    /**
     * Matches a bracketed token such as [smile], made of ASCII letters, digits or characters in
     * the given Unicode range; only tokens that are also keys of chatViewModel.expressions become
     * images.
     */
    private val pattern: Pattern = Pattern.compile("\\[[a-zA-Z\\d\u4e00-\u9fa5]+]")

    companion object {
        fun newInstance(): LiveShowChatFragment {
            return LiveShowChatFragment()
        }
    }

    /**
     * Returns s with each known expression token covered by an image span sized to the view's text
     * size; the token characters stay in the text underneath the span. When a holder is given, the
     * animated GIF drawables and their parsers are handed to it so that clearGifCache can destroy
     * them when the row is recycled.
     */
    private fun getMixText(s: String, view: TextView, holder: TextViewHolder? = null)
            : SpannableStringBuilder {
        val span = SpannableStringBuilder.valueOf(s)
        val matcher: Matcher = pattern.matcher(span.toString())
        var gifs: MutableList<URLImageParser.GlideGifDrawable>? = null
        var parsers: MutableList<URLImageParser>? = null
        // Tokens are found on a fixed copy of the text and spans do not change its length, so
        // matcher.start() and matcher.end() stay valid offsets into span.
        while (matcher.find()) {
            val expreWord = matcher.group()
            // Unknown bracketed words, e.g. [abc] with no map entry, are left as plain text.
            if (chatViewModel.expressions.containsKey(expreWord)) {
                val parser = URLImageParser(view, view.textSize)
                val drawable = parser.getDrawable(chatViewModel.expressions[expreWord])
                span.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                span.removeSpan(expreWord)
                // Without a holder nothing is collected, so a GIF built here has no owner that
                // destroys it on recycle.
                if (holder != null && drawable is URLImageParser.GlideGifDrawable) {
                    if (gifs == null) {
                        gifs = ArrayList()
                    }
                    gifs.add(drawable)
                    if (parsers == null) {
                        parsers = ArrayList()
                    }
                    parsers.add(parser)
                }
            }
        }
        // The two lists are created together, so both are non-null exactly when at least one GIF
        // was found.
        if (gifs != null && parsers != null && holder != null) {
            holder.setGifCache(gifs, parsers)
        }
        return span
    }

    /**
     * Builds the reward body: for a cash reward, a prefix, the bolded price and a suffix; for a
     * gift, a prefix, the bolded gift name and the gift icon. If the fragment has no context the
     * builder stays empty.
     */
    private fun getRewardText(model: IMessageModel, view: TextView): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            context?.apply {
                val giftPre = resources.getString(R.string.live_show_reward_gift_prefix)
                // An empty gift name is taken to mean a cash reward.
                if (TextUtils.isEmpty(model.data.giftName)) {
                    val pre = resources.getString(R.string.live_show_reward_cash_prefix)
                    val suffix = resources.getString(R.string.live_show_reward_cash_suffix)
                    append(pre)
                    append(" ")
                    append("￥")
                    append(model.data.price)
                    append(" ")
                    append(suffix)
                    // The bold span starts after the prefix and its space, and covers the currency
                    // sign and the price. Example: prefix length 4 and price "9.9" give prefix
                    // 0..3, space 4, sign 5, price 6..8, so the span is 5 to 9 (end exclusive).
                    setSpan(StyleSpan(Typeface.BOLD),
                            pre.length + 1,
                            pre.length + model.data.price.length + 2,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                } else {
                    append(giftPre)
                    append(model.data.giftName)
                    // Example: prefix length 3 and name "Rose" make the name occupy 3..6, so the
                    // bold span is 3 to 7.
                    setSpan(StyleSpan(Typeface.BOLD),
                            giftPre.length,
                            giftPre.length + model.data.giftName.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    // This space is the placeholder character that the icon span below replaces;
                    // with the example above, it sits at 7 and the icon span covers 7 to 8.
                    append(" ")
                    val icon = URLImageParser(view, view.textSize).getDrawable(model.data.giftImg)
                    setSpan(CenterImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE),
                            giftPre.length + model.data.giftName.length,
                            giftPre.length + model.data.giftName.length + 1,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
        }
    }

    /**
     * Held lazily so that observeActions registers, and onDestroyView removes, the same instance;
     * only a true value triggers setup.
     */
    private val navigateToMainObserver: Observer<Boolean> by lazy {
        Observer<Boolean> {
            if (it == true) {
                initSuccess()
            }
        }
    }

    /**
     * Looked up on every access and requires the fragment view to exist, so it is only usable
     * between view creation and destruction.
     */
    private val recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_chat
    }

    /**
     * Runs once navigation to the main screen is signalled. It styles the reminder, attaches the
     * layout manager, adapter and decoration, and then the observers. subscribe() is called last,
     * when the adapter is already in place for any change notifications.
     */
    private fun initSuccess() {
        view!!.findViewById<TextView>(R.id.live_show_new_message_reminder).background =
                DrawableBuilder()
                        .cornerRadius(getDp(12))
                        .solidColor(resources.getColor(R.color.bjy_show_reminder_message_bg_color))
                        .build()
        // stackFromEnd keeps a short list pinned to the bottom, as a chat is expected to look.
        val layoutManager = LinearLayoutWrapManager(context)
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = messageAdapter
        val padding = getDp(30f)
        recyclerView.addItemDecoration(ChatItemDecoration(padding, recyclerView))

        // canScroll is true when the latest message was sent by this user, or when new messages
        // arrived while the last bound row is within two of the end. Example: with count 20,
        // currentPosition 18 and one new message, 18 >= 18 holds and the list follows the new
        // message. Because && binds tighter than ||, a self-sent message always scrolls.
        chatViewModel.notifyDataSetChange.observe(this@LiveShowChatFragment, {
            //判断是否可滚动到底部
            val canScroll: Boolean =
                    chatViewModel.receiveMsgType === ChatViewModel.MsgType.Me || currentPosition >= chatViewModel.count - 2 && chatViewModel.receivedNewMsgNum > 0
            // The sender type is consumed here, so the next update is judged afresh.
            chatViewModel.receiveMsgType = ChatViewModel.MsgType.None
            messageAdapter.notifyDataSetChanged()
            // When the list does not follow, the unread count is shown instead;
            // showMessageReminder hides the label again if that count is zero.
            if (!canScroll) {
                showMessageReminder(true)
            }
            // isInit forces one scroll to the bottom on the first update that has items, even when
            // canScroll is false.
            if ((isInit || canScroll) && messageAdapter.itemCount > 0) {
                isInit = false
                recyclerView.smoothScrollToPosition(messageAdapter.itemCount - 1)
            }
        })

        // A null position is ignored; otherwise only the inserted row is animated instead of a
        // full rebind.
        chatViewModel.notifyItemInsert.observe(this@LiveShowChatFragment, {
            if (it != null) {
                messageAdapter.notifyItemInserted(it)
            }
        })
        chatViewModel.subscribe()
    }

    /**
     * Scoped to the activity, so fragments of the same activity that ask for ChatViewModel get
     * this instance; the factory is only used the first time and builds it from routerViewModel.
     */
    private val chatViewModel: ChatViewModel by lazy {
        ViewModelProvider(activity!!, BaseViewModelFactory {
            ChatViewModel(routerViewModel)
        }).get(ChatViewModel::class.java)
    }

    /**
     * View-tag slot holding the adapter position that an ImageView's pending GIF load belongs to,
     * with -1 meaning none.
     */
    val tagKey = R.id.bjy_show_item_tag_key

    /**
     * Loads a still image as a server-scaled bitmap, cropped to fit by BitmapCropTarget, with a
     * half-transparent colour shown while loading and on error.
     */
    private fun loadBitmap(view: ImageView, url: String) {
        // No GIF position is valid for this view any more, so a pending GIF result is dropped.
        view.setTag(tagKey, -1)
        val mLoadingDrawable = ColorDrawable(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.live_half_transparent
                )
        )
        val options =
                RequestOptions().placeholder(mLoadingDrawable).error(mLoadingDrawable)
        Glide.with(requireContext())
                .asBitmap()
                .load(AliCloudImageUtil.getScaledUrl(url, "m_mfit", 300, 300))
                .apply(options)
                .into(
                        BitmapCropTarget(
                                view,
                                100,
                                50
                        )
                )
    }

    /**
     * Loads an animated GIF and, once it is ready, resizes the ImageView to the fitted size and
     * starts the animation, provided the view still shows the same position.
     */
    private fun loadGif(view: ImageView, url: String, position: Int) {
        // Recorded before the request so that the callback can tell whether the view was rebound
        // while the GIF was loading.
        view.setTag(tagKey, position)
        val mLoadingDrawable = ColorDrawable(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.live_half_transparent
                )
        )
        val options =
                RequestOptions().placeholder(mLoadingDrawable).error(mLoadingDrawable)
        // DiskCacheStrategy.RESOURCE caches the decoded GIF on disk, so rows scrolled back into
        // view reload faster.
        Glide.with(requireContext())
                .asGif()
                .apply(options.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .load(url)
                .into(object : SimpleTarget<GifDrawable>() {
                    override fun onResourceReady(
                            gifDrawable: GifDrawable,
                            transition: Transition<in GifDrawable>?
                    ) {
                        // A recycled view rebound to another position, or switched to a bitmap by
                        // loadBitmap, no longer matches this position, so the late result is
                        // dropped instead of showing in the wrong row.
                        if (position != view.getTag(tagKey) as Int) {
                            return
                        }
                        val originalSize = intArrayOf(
                                gifDrawable.minimumWidth,
                                gifDrawable.minimumHeight
                        )
                        // The array is read back after this call, so the fitted width and height
                        // used below come from it, bounded by the 100dp and 50dp values passed in.
                        ChatImageUtil.calculateImageSize(
                                originalSize,
                                getDp(100),
                                getDp(50)
                        )
                        val layoutParams = view.layoutParams
                        layoutParams.width = originalSize[0]
                        layoutParams.height = originalSize[1]
                        view.layoutParams = layoutParams
                        view.setImageDrawable(gifDrawable)
                        gifDrawable.start()
                    }
                })
    }

    /**
     * Opens the single-picture preview; saving from it is forwarded to
     * routerViewModel.showSavePicDialog instead of being handled here.
     */
    private fun showBigChatPic(url: String) {
        val fragment =
                ChatPictureViewFragment.newInstance(arrayListOf(url))
        fragment.setCallback(object :
                ChatPictureViewFragment.SimpleChatPicCallback() {
            override fun save(url: String) {
                routerViewModel.showSavePicDialog.value = url
            }
        })
        showDialogFragment(fragment)
    }

    /**
     * Shows the unread count, or hides the label and resets the count to zero when canShow is
     * false or there is nothing unread.
     */
    private fun showMessageReminder(canShow: Boolean) {
        val reminderView = view!!.findViewById<TextView>(R.id.live_show_new_message_reminder)
        if (!canShow || chatViewModel.receivedNewMsgNum <= 0) {
            reminderView.visibility = View.GONE
            chatViewModel.receivedNewMsgNum = 0
        } else {
            reminderView.visibility = View.VISIBLE
            reminderView.text =
                    getString(R.string.live_room_new_chat_message, chatViewModel.receivedNewMsgNum)

            // Tapping scrolls to the last message and clears the count. The label itself stays
            // until showMessageReminder(false) runs, when the last row is bound.
            reminderView.setOnClickListener {
                if (messageAdapter.itemCount > 0) {
                    recyclerView.smoothScrollToPosition(chatViewModel.count - 1)
                }
                chatViewModel.receivedNewMsgNum = 0
            }
        }
    }

    /**
     * Built lazily on first use, which is inside initSuccess.
     */
    private val messageAdapter: MessageAdapter by lazy {
        MessageAdapter()
    }

    /**
     * Holder for text and reward rows. It also keeps the GIF drawables and parsers created by
     * getMixText for its content, so they can be released on recycle.
     */
    class TextViewHolder(contentView: View) : RecyclerView.ViewHolder(
            contentView
    ) {
        val textContentBinding: BjyShowItemChatTextContentBinding =
            BjyShowItemChatTextContentBinding.bind(
                    contentView
            )
        private var gifDrawables: List<URLImageParser.GlideGifDrawable>? = null
        private var imageParserList: List<URLImageParser>? = null

        /**
         * Destroys the stored drawables and parsers but keeps the references, so calling it twice
         * destroys them twice.
         */
        fun clearGifCache() {
            gifDrawables?.forEach { gifDrawable -> gifDrawable.onDestroy() }
            imageParserList?.forEach { parser -> parser.onDestroy() }
        }

        /**
         * Replaces the stored lists without destroying the previous ones; the lists passed in
         * become the ones clearGifCache will act on.
         */
        fun setGifCache(
                drawables: List<URLImageParser.GlideGifDrawable>,
                imageParserList: List<URLImageParser>
        ) {
            this.gifDrawables = drawables
            this.imageParserList = imageParserList
        }
    }

    class ImageViewHolder(contentView: View) : RecyclerView.ViewHolder(
            contentView
    ) {
        val imageContentBinding: BjyShowItemChatImageContentBinding =
            BjyShowItemChatImageContentBinding.bind(
                    contentView
            )
    }

    /**
     * Inner class, so it reads the fragment's view model, routerViewModel, currentPosition and
     * resources directly.
     */
    inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Shows a popup menu near a long-press point. Copy is always offered, and report only for
         * messages whose sender number differs from the current user's.
         */
        fun showMenu(
                x: Int,
                y: Int,
                anchor: View,
                chatContent: IMessageModel
        ) {
            val popupWindow =
                    PopupWindow(context)
            // Focusable, so a touch outside the popup or the back key dismisses it.
            popupWindow.isFocusable = true
            popupWindow.width = getDp(80)
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dataList: MutableList<String> = ArrayList()
            dataList.add(getString(com.baijiayun.liveuibase.R.string.live_chat_copy))
            if (chatContent.from?.number != routerViewModel.liveRoom.currentUser?.number) {
                dataList.add(getString(R.string.bjy_base_chat_report))
            }
            val listView = ListView(context)
            val background =
                    GradientDrawable()
            background.setColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                            listView.context, R.attr.base_theme_window_bg_color
                    )
            )
            background.setStroke(
                    1,
                    ContextCompat.getColor(listView.context, R.color.base_bg_stroke)
            )
            background.cornerRadius =
                    listView.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
                            .toFloat()
            listView.background = background
            val arrayAdapter =
                    ArrayAdapter(
                            listView.context,
                            R.layout.bjy_menu_chat_message, dataList.toTypedArray()
                    )
            listView.adapter = arrayAdapter
            listView.dividerHeight = 0
            listView.setPadding(0, getDp(2), 0, getDp(2))
            // The chosen item is told apart by comparing its text with the same string resources
            // used to build the list.
            listView.onItemClickListener =
                    AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                        val data: String = dataList[position]
                        if (TextUtils.equals(
                                        data, listView.resources.getString(
                                        com.baijiayun.liveuibase.R.string.live_chat_copy
                                )
                                )
                        ) {
                            // An image message is copied as an [img:url] marker instead of its
                            // empty text content.
                            if (chatContent.messageType === LPConstants.MessageType.Image) {
                                copy(listView.context, "[img:" + chatContent.url + "]")
                            } else {
                                copy(listView.context, chatContent.content)
                            }
                        } else if (TextUtils.equals(
                                        data,
                                        getString(R.string.bjy_base_chat_report)
                                )
                        ) {
                            // Reporting is only posted to routerViewModel; this class does not
                            // handle it further.
                            routerViewModel.action2Report.postValue(chatContent)
                        }
                        popupWindow.dismiss()
                    }
            popupWindow.contentView = listView
            // Gravity 0 places the popup at raw screen coordinates; subtracting half the 80dp
            // width centres it horizontally on the touch point.
            popupWindow.showAtLocation(anchor, 0, x - popupWindow.width / 2, y - popupWindow.height)
        }


        override fun getItemCount(): Int {
            return chatViewModel.count
        }

        /**
         * Only image messages use the image layout; text, reward and any other type share the text
         * layout.
         */
        override fun getItemViewType(position: Int): Int {
            if (chatViewModel.getMessage(position).messageType === LPConstants.MessageType.Image) return MESSAGE_TYPE_IMAGE
            return MESSAGE_TYPE_TEXT
        }

        /**
         * One expand state shared by every row: a tap on any reference text flips it between 3
         * lines and unlimited, so the next tap on another row starts from that flipped value.
         */
        private var referenceTvMaxLines = 3

        @SuppressLint("RecyclerView", "SetTextI18n", "ClickableViewAccessibility")
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // Records the last bound position, which the change observer uses to decide whether
            // the user is near the end of the list.
            currentPosition = position
            // Binding the last row counts as having seen everything, so the reminder is hidden and
            // the unread count is reset.
            if (position == chatViewModel.count - 1) {
                showMessageReminder(false)
            }
            val message = chatViewModel.getMessage(position)
            val drawableBuilder = DrawableBuilder().cornerRadius(getDp(12))
            // The bubble colour follows the sender type: teacher solid, assistant gradient, anyone
            // else the student colour.
            when (message.from.type) {
                LPConstants.LPUserType.Teacher -> {
                    drawableBuilder.solidColor(resources.getColor(R.color.bjy_show_teacher_chat_bubble_color))
                }
                LPConstants.LPUserType.Assistant -> {
                    drawableBuilder.gradientColors(
                            resources.getColor(R.color.bjy_show_assistant_chat_bubble_start_color),
                            resources.getColor(R.color.bjy_show_assistant_chat_bubble_end_color))
                            .gradient(true).linearGradient().angle(180)
                }
                else -> {
                    drawableBuilder.solidColor(resources.getColor(R.color.bjy_show_student_chat_bubble_color))
                }
            }
            // Reward messages override the sender colour with the gift gradient.
            if (message.messageType === LPConstants.MessageType.Reward) {
                drawableBuilder.gradientColors(
                        resources.getColor(R.color.bjy_show_gift_chat_bubble_start_color),
                        resources.getColor(R.color.bjy_show_gift_chat_bubble_end_color))
                        .gradient(true).linearGradient().angle(180)
            }
            viewHolder.itemView.background = drawableBuilder.build()
            // The sender's own messages show a fixed self label instead of the name.
            var tag = message.from.name.getEncodePhoneNumber()
            if (message.from.number == routerViewModel.liveRoom.currentUser.number) {
                tag = "我"
            }
            // Names longer than 16 characters are cut; e.g. a 20-character name becomes its first
            // 16 characters followed by "...".
            if (tag.length > 16) {
                tag = tag.substring(0, 16) + "..."
            }
            // The name prefix, coloured and followed by a space, is shared by every row type and
            // comes before the content.
            val span = SpannableStringBuilder(tag)
            span.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(viewHolder.itemView.context, R.color.bjy_show_message_name_text_color_student)),
                    0,
                    tag.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.append(" ")
            when (message.messageType) {
                LPConstants.MessageType.Image -> {
                    val holder = viewHolder as ImageViewHolder
                    holder.imageContentBinding.tvChatContent.text = span
                    context?.let {
                        // Only a URL ending exactly in ".gif" goes through the animated path;
                        // everything else is loaded as a bitmap. Both loaders need the fragment's
                        // context, so they are skipped when it is null.
                        if (message.url.endsWith(".gif")) {
                            loadGif(holder.imageContentBinding.ivChatContent, message.url, position)
                        } else {
                            loadBitmap(holder.imageContentBinding.ivChatContent, message.url)
                        }
                    }
                    holder.imageContentBinding.ivChatContent.setOnClickListener { showBigChatPic(message.url) }
                }


                LPConstants.MessageType.Reward -> {
                    val holder = viewHolder as TextViewHolder
                    span.append(getRewardText(message, holder.textContentBinding.tvChatContent))
                    holder.textContentBinding.tvChatContent.text = span
                }


                else -> {
                    val holder = viewHolder as TextViewHolder
                    // The same holder is passed for the content and, below, for the quote, so the
                    // GIF cache it keeps is the one from the last getMixText call.
                    span.append(getMixText(message.content, holder.textContentBinding.tvChatContent, holder))
                    holder.textContentBinding.tvChatContent.text = span
                    // A quoted message is shown under the content and hidden when there is none,
                    // because holders are reused across rows.
                    if (message.reference != null) {
                        holder.textContentBinding.referenceTv.visibility = View.VISIBLE
                        val refContent = message.reference.content
                        val refSpan = SpannableStringBuilder()
                        if (message.reference.messageType === LPConstants.MessageType.Reward) {
                            refSpan.append(getRewardText(message.reference, holder.textContentBinding.referenceTv))
                        } else {
                            refSpan.append(getMixText(refContent, holder.textContentBinding.referenceTv, holder))
                        }

                        // The reference colour depends on whether the quoting message is the
                        // user's own, not on who wrote the quote.
                        if (message.from.number == routerViewModel.liveRoom.currentUser.number) {
                            holder.textContentBinding.referenceTv.setTextColor(
                                    ContextCompat.getColor(
                                            holder.textContentBinding.referenceTv.context,
                                            R.color.bjy_base_assistant_reference_text_color_self
                                    )
                            )
                        } else {
                            holder.textContentBinding.referenceTv.setTextColor(
                                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                            context,
                                            R.attr.base_theme_window_assistant_text_color
                                    )
                            )
                        }
                        // The holder is cast again inside the click handler, so the tap changes
                        // the reference view of the row it is currently bound to.
                        holder.textContentBinding.referenceTv.setOnClickListener {
                            val tv = (viewHolder as TextViewHolder).textContentBinding.referenceTv
                            if (referenceTvMaxLines == 3) referenceTvMaxLines = Int.MAX_VALUE

                            else referenceTvMaxLines = 3
                            tv.maxLines = referenceTvMaxLines

                        }
                        holder.textContentBinding.referenceTv.text = refSpan

                    } else {
                        holder.textContentBinding.referenceTv.visibility = View.GONE
                    }
                    // Links are turned into clickable spans, and reported through
                    // reportProductLinkEvent, only for teacher and assistant messages. Other
                    // senders get autoLinkMask 0, so their URLs stay plain text.
                    if (message.from.type == LPConstants.LPUserType.Teacher || message.from.type == LPConstants.LPUserType.Assistant) {
                        HyperLinkHelper.applyUrlSpan(holder.textContentBinding.tvChatContent)
                        routerViewModel.liveRoom.reportProductLinkEvent(
                                holder.textContentBinding.tvChatContent
                        )
                    } else {
                        holder.textContentBinding.tvChatContent.autoLinkMask = 0
                    }
                }
            }
            // A new detector is made on every bind so that the long-press opens the menu for the
            // message of the current binding.
            val gestureDetector = GestureDetectorCompat(
                    contextReference,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onLongPress(e: MotionEvent) {
                            super.onLongPress(e)
                            message?.let {
                                showMenu(e.rawX.toInt(), e.rawY.toInt(), viewHolder.itemView, message)
                            }
                        }
                    }
            )

            // Returning true consumes every touch on the row, so the row's own click handling does
            // not run; only the long-press gesture acts.
            viewHolder.itemView.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                true
            }

            // The text view gets its own listener because it would otherwise take touches first.
            // It returns the detector's result, which leaves ordinary taps to the text view so
            // link spans stay clickable.
            if (viewHolder is TextViewHolder) {
                viewHolder.textContentBinding.tvChatContent.setOnTouchListener { _, event ->
                    gestureDetector.onTouchEvent(event)
                }
            }
        }


        /**
         * Inflates with no parent, so the item layout's root layout params are not applied; the
         * inflated view is itself its rootView.
         */
        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): RecyclerView.ViewHolder {
            if (viewType == MESSAGE_TYPE_IMAGE) {
                val root =
                        LayoutInflater.from(context).inflate(R.layout.bjy_show_item_chat_image_content, null).rootView
                return ImageViewHolder(root)
            } else {
                val root =
                        LayoutInflater.from(context).inflate(R.layout.bjy_show_item_chat_text_content, null).rootView
                return TextViewHolder(root)
            }
        }

        /**
         * Releases per-row resources before reuse: image rows cancel their Glide request, stop any
         * GIF and reset to the placeholder colour, and text rows destroy their expression GIFs.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is ImageViewHolder) {
                val glideManager: RequestManager = Glide.with(requireContext())
                glideManager.clear(holder.imageContentBinding.ivChatContent)
                val drawable = holder.imageContentBinding.ivChatContent.drawable
                // Stopping the GIF here keeps it from animating in a row that no longer shows it.
                if (drawable != null && drawable is GifDrawable) {
                    drawable.setLoopCount(0)
                    drawable.stop()
                }
                holder.imageContentBinding.ivChatContent.setImageDrawable(
                        ColorDrawable(
                                ContextCompat.getColor(
                                        requireContext(),
                                        R.color.live_half_transparent
                                )
                        )
                )
            } else if (holder is TextViewHolder) {
                holder.clearGifCache()
            }
            super.onViewRecycled(holder)
        }

    }

    /**
     * Uses observeForever, which is not bound to a lifecycle, so onDestroyView must remove the
     * observer.
     */
    override fun observeActions() {
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    /**
     * Removes the same lazily held observer that observeActions registered, so initSuccess cannot
     * run again against a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
    }
}
