/*
 * Shows a live room's chat as a floating list. Subclasses supply the view holders, a keep test,
 * the display time, the item background and the maximum count. subscribe() must run before
 * anything appears. It feeds incoming messages into a LimitedQueue, removes revoked messages, and,
 * unless the display time is Integer.MAX_VALUE, ages messages out on a one-second timer. Each
 * change redraws the whole list. Binding turns text and reward messages into spannable text with
 * emoji and gift images, and loads image messages through Glide. unSubscribe() disposes all
 * streams and empties the queue.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.utils.LimitedQueue
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.courseware.models.UploadingImageModel

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

abstract class FloatChatMessageCommonAdapter(val context:Context,val liveRoom:LiveRoom) : RecyclerView.Adapter<FloatChatMessageCommonAdapter.BaseViewHolder>() {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder maps them back to a
     * holder factory.
     */
    private var MESSAGE_TYPE_TEXT = 0
    private val MESSAGE_TYPE_IMAGE = 1

    /**
     * Lazy because maxChatCount() is abstract. Calling it from the base constructor would run
     * before the subclass's own properties are initialized, so the limit is read on first use
     * instead.
     */
    private val messageModels by lazy{
        LimitedQueue<IMessageModel>(maxChatCount())
    }
    /**
     * Maps a bracketed token such as "[name]" to an expression image URL; replaceWithEmoji looks
     * matched tokens up here.
     */
    private val expressions = HashMap<String, String>()
    /**
     * Stream handles kept so unSubscribe can dispose them and a repeated subscribe does not stack
     * listeners.
     */
    private var disposableOfReceiveMessage: Disposable? = null
    private var disposableOfMsgRevoke:Disposable? = null
    private var disposableOfInterval: Disposable? = null
    private var disposableOfMessageList: Disposable? = null

    /**
     * Each room expression is registered under both its bracketed name and its bracketed key. If
     * two expressions share a token, the later one's URL wins.
     */
    init {
        liveRoom.expressions.forEach {
            expressions["[" + it.name + "]"] = it.url
            expressions["[" + it.key + "]"] = it.url
            expressions["[" + it.name + "]"] = it.url
        }
    }

    /**
     * 是否过滤消息
     */
    abstract fun filterWhenMsgAdd(messageModel: IMessageModel): Boolean

    /**
     * 消息多久后消失
     */
    abstract fun setDisplayTime(): Int

    /**
     * 限制最多消息数
     */
    abstract fun maxChatCount():Int

    /**
     * 设置item的背景图
     */
    abstract fun setItemBackground(): Drawable?

    /**
     * 名字是否拼接到文本内容中
     */
    abstract fun shouldNameAppendToTextContent():Boolean

    /**
     * 设置点击事件
     */
    open fun setItemViewClickListener(itemView:View){}

    /**
     * 由具体业务进行实现
     */
    abstract fun createTextViewHolder(parent: ViewGroup): TextViewHolder

    /**
     * Builds the holder for MESSAGE_TYPE_IMAGE items; its contentIv must be set before binding.
     */
    abstract fun createImageViewHolder(parent: ViewGroup):ImageViewHolder

    /**
     * 需要的时候进行实现
     */
    open fun doOnBind(holder: BaseViewHolder, messageModel: IMessageModel){}


    /**
     * Applies the subclass background and click listener to realItemView, not necessarily the root
     * view. It fills in the optional avatar and name views, then the content, and finally calls
     * doOnBind so a subclass can override anything set earlier.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val messageModel = messageModels[position]
        holder.realItemView.background = setItemBackground()
        // Skipped when the layout has no avatar view or the sender has no avatar, so the previous
        // image may remain on a recycled holder.
        if (holder.avatarIv != null && messageModel.from.avatar != null) {
            Glide.with(context).load(messageModel.from.avatar).into(holder.avatarIv!!)
        }
        holder.userNameTv?.text = messageModel.from.name + ":"
        setItemViewClickListener(holder.realItemView)
        if(holder is TextViewHolder){
            val textMsg = SpannableStringBuilder()
            // The colour span covers the name plus the colon, e.g. name "Ann" gives range 0..4
            // over "Ann:".
            if(shouldNameAppendToTextContent()){
                textMsg.append(messageModel.from.name).append(":")
                textMsg.setSpan(ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                        R.attr.base_theme_live_product_color)), 0,
                        messageModel.from.name.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Reward messages get the gift or cash text; every other text type is treated as plain
            // content with emoji tokens.
            when (messageModel.messageType) {
                LPConstants.MessageType.Reward -> textMsg.append(getRewardText(messageModel, holder.contentTv))
                else -> textMsg.append(replaceWithEmoji(messageModel.content, holder.contentTv))
            }
            holder.contentTv.text = textMsg
        }else{
            // Any holder that is not a TextViewHolder is assumed to be an ImageViewHolder, which
            // holds as long as onCreateViewHolder only builds these two kinds.
            holder as ImageViewHolder
            // An uploading image is a local file. Decoding with inJustDecodeBounds reads only its
            // width and height without loading pixels. These go through
            // ChatImageUtil.calculateImageSize with 100dp and 50dp and are then used as Glide's
            // override size.
            if(messageModel is UploadingImageModel){
                val size = IntArray(2)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(messageModel.url, options)
                size[0] = options.outWidth
                size[1] = options.outHeight
                ChatImageUtil.calculateImageSize(size, getDp(100), getDp(50))
                Glide.with(context).load(messageModel.url).apply(RequestOptions().override(size[0], size[1]).transform(RoundedCorners(getDp(10)))).into(holder.contentIv)
            }else{
                // GIF URLs are loaded as animated GIFs with their decoded resource cached on disk,
                // and get no rounded corners.
                if(messageModel.url.endsWith(".gif")){
                    Glide.with(context)
                            .asGif()
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .load(messageModel.url).into(holder.contentIv)
                }else{
                    // Other remote images request a scaled URL with "m_mfit" at 300 by 300 and get
                    // 10dp rounded corners.
                    Glide.with(context).
                    asBitmap().
                    apply(RequestOptions().transform(RoundedCorners(getDp(10))))
                            .load(AliCloudImageUtil.getScaledUrl(messageModel.url, "m_mfit", 300, 300)).into(holder.contentIv)
                }
            }
        }
        doOnBind(holder,messageModel)
    }

    /**
     * Any viewType other than MESSAGE_TYPE_TEXT produces an image holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if(viewType == MESSAGE_TYPE_TEXT){
            createTextViewHolder(parent)
        }else{
            createImageViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return messageModels.size
    }

    /**
     * Only Image messages use the image layout; Reward and all other types fall back to the text
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val messageModel = messageModels[position]
        return if(messageModel.messageType == LPConstants.MessageType.Image){
            MESSAGE_TYPE_IMAGE
        }else{
            MESSAGE_TYPE_TEXT
        }
    }

    // 替换人气打赏
    private fun getRewardText(messageModel: IMessageModel, textView: TextView): SpannableStringBuilder {
        // Cash branch, used when giftName is empty, builds prefix + " ￥" + price + " " + suffix.
        // The bold span runs from prefix.length + 1 to prefix.length + price.length + 2, covering
        // "￥" and the price. For example, prefix "AB" and price "10" give "AB ￥10 …" with bold
        // over 3..6.
        val spannableStringBuilder = SpannableStringBuilder()

        val reward_gift_prefix = context.resources.getString(R.string.bjy_base_floating_chat_reward_gift_prefix)
        val reward_cash_prefix = context.resources.getString(R.string.bjy_base_floating_chat_reward_cash_prefix)
        val reward_cash_suffix = context.resources.getString(R.string.bjy_base_floating_chat_reward_cash_suffix)

        if (TextUtils.isEmpty(messageModel.data.giftName)) {

            spannableStringBuilder.append(reward_cash_prefix) // 自定 义现金名字
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append("￥")
            spannableStringBuilder.append(messageModel.data.price)
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(reward_cash_suffix)

            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), reward_cash_prefix.length + 1, reward_cash_prefix.length + messageModel.data.price.length + 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // Gift branch bolds the gift name right after the prefix. It then appends " " + suffix
            // and places the gift image span over exactly the suffix characters, so the image is
            // drawn in place of that text.
            spannableStringBuilder.append(reward_gift_prefix)
            spannableStringBuilder.append(messageModel.data.giftName) // 礼物名字
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), reward_gift_prefix.length, reward_gift_prefix.length + messageModel.data.giftName.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(reward_cash_suffix)

            // The parser is sized to the content view's text size, so the gift icon scales with
            // the surrounding text.
            val uRLImageParser = URLImageParser(textView, textView.textSize)
            val drawable = uRLImageParser.getDrawable(messageModel.data.giftImg)

            spannableStringBuilder.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), reward_gift_prefix.length + messageModel.data.giftName.length + 1,
                    reward_gift_prefix.length + messageModel.data.giftName.length + reward_cash_suffix.length + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableStringBuilder.removeSpan(reward_cash_suffix)
        }
        return spannableStringBuilder
    }

    /**
     * 将表情替换成图片
     */
    private fun replaceWithEmoji(content: String, textView: TextView): SpannableStringBuilder {
        // Matches brackets enclosing one or more ASCII letters, digits or CJK ideographs. Only
        // tokens found in expressions become image spans; unknown ones stay as plain text. For
        // example, in "hi[smile]" a known "[smile]" gets a span over 2..9.
        val mMatcher = Pattern.compile("\\[[a-zA-Z0-9\u4e00-\u9fa5]+]").matcher(content)
        val spannableStringBuilder= SpannableStringBuilder(content)
        while (mMatcher.find()) {
            val key = mMatcher.group()
            if (expressions.containsKey(key)) {
                // A separate parser and drawable is created for each match, so repeated tokens
                // each get their own image.
                val uRLImageParser = URLImageParser(textView, textView.textSize)
                val drawable = uRLImageParser.getDrawable(expressions[key])
                spannableStringBuilder.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), mMatcher.start(), mMatcher.end(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableStringBuilder.removeSpan(key)
            }
        }
        return spannableStringBuilder
    }

    /**
     * 订阅消息
     */
    fun subscribe(){
        // Disposes old streams and empties the queue first, so calling subscribe twice starts from
        // a clean list with one set of listeners.
        unSubscribe()

        disposableOfReceiveMessage = liveRoom.getChatVM().getObservableOfReceiveMessage().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Overwrites the message's timestamp with the local arrival time, so the display timer
            // measures from when the message was received here.
            it.timestamp.time = System.currentTimeMillis()
            // A true result keeps the message; false drops it without touching the list.
            if(filterWhenMsgAdd(it)){
                messageModels.add(it)
                notifyDataSetChanged()
            }
        }

        // A revoke event can name one message id, a list of ids and sender numbers. A message is
        // removed if its id or its sender's number matches, so a number removes all of that user's
        // messages. The list is redrawn only when something was removed.
        disposableOfMsgRevoke = liveRoom.chatVM.observableOfMsgRevoke.observeOn(AndroidSchedulers.mainThread()).subscribe {
            val messageIdList = ArrayList<String>()
            val numberList = ArrayList<String>()
            it.messageId?.let { id -> messageIdList.add(id) }
            it.ids?.let { ids -> messageIdList.addAll(ids) }
            it.userNumbers?.let {userNumbers -> numberList.addAll(userNumbers)}

            val oldSize = messageModels.size
            messageModels.removeAll {model -> messageIdList.contains(model.id) || numberList.contains(model.from.number) }
            if(oldSize != messageModels.size){
                notifyDataSetChanged()
            }
        }

        // Integer.MAX_VALUE means messages never expire and no timer is started. Otherwise the
        // value is compared with a millisecond difference, so it is in milliseconds. With 5000, a
        // message is removed on the first tick at least 5 s after arrival, up to about 6 s.
        if (setDisplayTime() < Integer.MAX_VALUE) {
            // The filter skips ticks while the queue is empty, so no work is done until a message
            // arrives.
            disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).filter { messageModels.size > 0 }.subscribe {
                var updateList = false
                val iterator = messageModels.iterator()
                while (iterator.hasNext()){
                    val messageModel = iterator.next()
                    if (System.currentTimeMillis() - messageModel.timestamp.time >= setDisplayTime()) {
                        updateList = true
                        iterator.remove()
                    }
                }
                if (updateList) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Also empties the message queue, so a following subscribe starts with no leftover messages.
     */
    fun unSubscribe(){
        RxUtils.dispose(disposableOfReceiveMessage)
        RxUtils.dispose(disposableOfMessageList)
        RxUtils.dispose(disposableOfInterval)
        RxUtils.dispose(disposableOfMsgRevoke)
        messageModels.clear()
        disposableOfMessageList = null
    }

    /**
     * Holds the views onBindViewHolder fills in. realItemView defaults to the root and can be
     * redirected to an inner view for the background and click listener. The avatar and name views
     * are optional and skipped when null.
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var realItemView:View = itemView
        var avatarIv:ImageView? = null
        var userNameTv:TextView? = null

        fun setItemView(itemView: View){
            realItemView= itemView
        }

        fun setAvatarImageView(imageView: ImageView){
            this.avatarIv = imageView
        }

        fun setUserNameTextView(textView: TextView){
            this.userNameTv = textView
        }
    }



    /**
     * contentTv is lateinit and must be set through setContentTextView before the first bind, or
     * binding throws.
     */
    abstract class TextViewHolder(view: View):BaseViewHolder(view) {
        lateinit var contentTv:TextView
        fun setContentTextView(textView: TextView){
            this.contentTv = textView
        }
    }

    /**
     * contentIv is lateinit and must be set through setContentImageView before the first bind, or
     * binding throws.
     */
    abstract class ImageViewHolder(view: View):BaseViewHolder(view){
        lateinit var contentIv:ImageView
        fun setContentImageView(imageView: ImageView){
            this.contentIv = imageView
        }
    }




}
