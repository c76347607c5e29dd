/*
 * Shows chat messages as banner rows, each an @-prefixed sender name beside text in which known
 * emoji tokens and reward gift images become inline image spans. onBindViewHolder picks the
 * message and chooses its text by message type; getMixText and getRewardText build that spannable
 * text. getMixText hands animated GIF drawables and their parsers to the row's holder, and
 * onViewRecycled destroys them when the row is reused. setData replaces the whole list and rebinds
 * every row.
 */
package com.baijiayun.liveshow.ui.chat

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.LPChatMessageParser
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowItemChatBannerBinding
import com.baijiayun.liveuibase.widgets.chat.CenterImageSpan

import java.util.regex.Pattern

class ChatBannerAdapter(private val chatViewModel: ChatViewModel) : RecyclerView.Adapter<ChatBannerAdapter.BannerViewHolder>() {
    /**
     * Matches a bracketed run of ASCII letters, digits or CJK ideographs, such as "[smile]"; only
     * tokens found in the view model's expressions map become images.
     */
    private val emojiPattern = Pattern.compile("\\[[a-zA-Z0-9一-龥]+]") //匹配表情文字
    private val messages: ArrayList<IMessageModel> = arrayListOf()
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // An empty list binds nothing, which also keeps the modulo below from dividing by zero.
        if (messages.size == 0) {
            return
        }
        // The modulo keeps the index inside the list, e.g. position 4 with 3 messages reads index
        // 1.
        val model = messages[position % messages.size]
        // Concrete message models are parsed with a parser built from the current expression list
        // before their type and content are read.
        if (model is LPMessageModel) {
            model.parse(LPChatMessageParser(chatViewModel.expressionList))
        }
        val text = SpannableStringBuilder()
        // Image messages show a fixed not-supported string, and rewards get the gift or cash text.
        // Every other type has its content cast to String, and a null or non-String content
        // throws.
        when (model.messageType) {
            LPConstants.MessageType.Image -> text.append(holder.binding.root.context.getString(R.string.live_chat_sticky_not_support_pic))
            LPConstants.MessageType.Reward -> text.append(getRewardText(model, holder.binding.contentTv))
            else -> text.append(getMixText(model.content as String, holder.binding.contentTv, holder))
        }
        holder.binding.nameTv.text = "@${model.from.name}"
        holder.binding.contentTv.text = text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bjy_show_item_chat_banner, parent, false))
    }

    /**
     * Runs before the holder is rebound, so the GIF drawables and parsers from the previous
     * message are destroyed first.
     */
    override fun onViewRecycled(holder: BannerViewHolder) {
        super.onViewRecycled(holder)
        holder.clearGifCache()
    }

    /**
     * Places a CenterImageSpan over each token found in the expressions map, so that token's
     * characters are drawn as its image; unknown tokens stay plain text. Each image gets its own
     * URLImageParser sized to the view's text size. GIF drawables and their parsers are stored on
     * the holder only when a holder is passed and at least one GIF was found.
     */
    private fun getMixText(str: String, view: TextView, holder: BannerViewHolder? = null): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder.valueOf(str)
        val matcher = emojiPattern.matcher(spannableString.toString())
        var gifList: ArrayList<URLImageParser.GlideGifDrawable>? = null
        var parserList: ArrayList<URLImageParser>? = null
        while (matcher.find()) {
            val key = matcher.group()
            if (chatViewModel.expressions.containsKey(key)) {
                val imageParser = URLImageParser(view, view.textSize)
                val drawable = imageParser.getDrawable(chatViewModel.expressions[key])

                val centerImageSpan = CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                // The span covers exactly the matched token, e.g. "[smile]" at offsets 5 to 12.
                spannableString.setSpan(centerImageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableString.removeSpan(key)
                if (holder != null && drawable is URLImageParser.GlideGifDrawable) {
                    if (gifList == null) gifList = arrayListOf()
                    gifList.add(drawable)
                    if (parserList == null) parserList = arrayListOf()
                    parserList.add(imageParser)
                }
            }
        }
        if (gifList != null && parserList != null && holder != null) {
            holder.setGifCache(gifList, parserList)
        }
        return spannableString
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    fun getRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val giftPrefix = textView.context.getString(com.baijiayun.liveuibase.R.string.bjy_live_reward_gift_prefix)
        val cashPrefix = textView.context.getString(com.baijiayun.liveuibase.R.string.bjy_live_reward_cash_prefix)
        val cashSuffix = textView.context.resources.getString(com.baijiayun.liveuibase.R.string.bjy_live_reward_cash_suffix)
        // Cash text is cashPrefix, a space, "￥", the price, a space and cashSuffix. The bold span
        // starts after the prefix and its space and ends after the price: with a 2-character
        // prefix and price "10" it spans 3 to 6, covering "￥10".
        if (TextUtils.isEmpty(message.data.giftName)) {
            //非礼物
            spannableStringBuilder.append(cashPrefix).append(" ").append("￥").append(message.data.price).append(" ")
                    .append(cashSuffix).setSpan(StyleSpan(Typeface.BOLD), cashPrefix.length + 1, cashPrefix.length + message.data.price.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            //礼物
            spannableStringBuilder.append(giftPrefix).append(message.data.giftName).setSpan(StyleSpan(Typeface.BOLD), giftPrefix.length, giftPrefix.length + message.data.giftName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // The gift name is bold from the end of the prefix. The space appended here moves the
            // suffix one character past the name.
            spannableStringBuilder.append(" ").append(cashSuffix)
            val imageParser = URLImageParser(textView, textView.textSize)
            val drawable = imageParser.getDrawable(message.data.giftImg)
            // The image span covers the suffix text, so the gift image is drawn in its place: with
            // prefix 2, name 3 and suffix 4 characters it spans 6 to 10.
            spannableStringBuilder.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), giftPrefix.length + message.data.giftName.length + 1, giftPrefix.length + message.data.giftName.length + cashSuffix.length + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableStringBuilder.removeSpan(cashSuffix)
        }
        return spannableStringBuilder
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list show
     * only after the next call.
     */
    fun setData(messages: List<IMessageModel>) {
        this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = BjyShowItemChatBannerBinding.bind(itemView)
        private var gifDrawables: List<URLImageParser.GlideGifDrawable>? = null
        private var imageParserList: List<URLImageParser>? = null

        init {
            // Each row gets a translucent white background with 4dp rounded corners.
            binding.root.background = DrawableBuilder().solidColor(Color.parseColor("#B8FFFFFF")).cornerRadius(4.getDp().toFloat()).build()
        }

        /**
         * Calls onDestroy on every cached drawable and parser; the references stay set afterwards.
         */
        fun clearGifCache() {
            gifDrawables?.let {
                for (drawable in it) {
                    drawable.onDestroy()
                }
            }

            imageParserList?.let {
                for (imageParser in it) {
                    imageParser.onDestroy()
                }
            }
        }

        fun setGifCache(drawables: List<URLImageParser.GlideGifDrawable>, imageParserList: List<URLImageParser>) {
            this.gifDrawables = drawables
            this.imageParserList = imageParserList
        }
    }
}
