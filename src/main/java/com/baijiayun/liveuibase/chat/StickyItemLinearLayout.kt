/*
 * A pinned chat message is shown as one view with a collapsed summary and an expanded detail mode,
 * and the caller places the inflated contentView on screen. Call initListener before initValue,
 * because initValue asks the listener to format the text; setCancelStickyVisibility and
 * setStickyCount then record state that updateLayoutForDetail reapplies on every toggle. Only the
 * item with index 0 changes its own header, badge and padding. When that item collapses, it waits
 * for a global layout pass and then trims its text to maxLine lines. An image item loads its
 * picture with Glide only the first time it is expanded.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baijiahulian.common.utils.StringUtils
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R

import kotlin.math.abs

@SuppressLint("ViewConstructor")
class StickyItemLinearLayout(context: Context, val index: Int) : LinearLayout(context), ViewTreeObserver.OnGlobalLayoutListener {
    var contentView: View
    private var tvUserName: TextView
    private var tvCount: TextView
    private var tvContent: TextView
    private var ivImage: ImageView
    private var tvCancelSticky: TextView
    private var isImage = false
    private var canCancel = false
    private lateinit var detailContent: String
    private lateinit var imgUrl: String
    private var haveNotLoadImage: Boolean
    private val maxLine: Int
    private var count = 0
    /**
     * Prepended only to the collapsed text; onGlobalLayout assumes the measured layout was built
     * from this prefix plus detailContent.
     */
    private val detailPrefix = "　　"
    private var currentMessage: IMessageModel? = null
    /**
     * Used as both the Glide placeholder and the error image.
     */
    private val failedDrawable: ColorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.live_half_transparent))
    private var stickyItemListener: StickyItemListener? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initCancelStickyColor() {
        val normalColor: Int = ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_window_assistant_text_color)
        val color: Int = ContextCompat.getColor(getContext(), R.color.live_pad_red)
        // shared between the long-click and touch listeners
        var hasLongClick = false
        var originX = 0f
        var originY = 0f
        // Movement tolerance in touch coordinates. A move from x=10 to x=70 (60 > 50) restores the
        // normal colour even while the finger is still down.
        val focusUnitOffset = 50
        // Returning false lets the touch listener below also see the gesture, and the red colour
        // marks the long press.
        tvCancelSticky.setOnLongClickListener(OnLongClickListener {
            hasLongClick = true
            tvCancelSticky.setTextColor(color)
            false
        })
        // After a long press this handler returns true for the remaining events, which consumes
        // them so the view's own click handling, and with it onCancelSticky, is not run.
        tvCancelSticky.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event == null) return false
                // Each new gesture clears the long-press flag and records the origin that later
                // moves are measured against.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hasLongClick = false
                    originX = event.x
                    originY = event.y
                    return false
                }
                if (abs(event.x - originX) > focusUnitOffset || abs(event.y - originY) > focusUnitOffset || event.action == MotionEvent.ACTION_UP) {
                    tvCancelSticky.setTextColor(normalColor)
                }
                return hasLongClick
            }
        })
    }

    private fun updateContentLinkEnable(isEnable: Boolean) {
        // Image items show a fixed placeholder label, so URL spans are never applied to them.
        if (isImage) return
        if (isEnable) {
            HyperLinkHelper.applyUrlSpan(tvContent)
        } else {
            tvContent.autoLinkMask = 0
        }
    }

    fun initListener(stickyItemListener: StickyItemListener): StickyItemLinearLayout {
        this.stickyItemListener = stickyItemListener
        return this
    }

    fun initValue(userName: String, message: IMessageModel, isImage: Boolean): StickyItemLinearLayout {
        tvUserName.text = userName
        currentMessage = message
        // Image messages carry their address in url; every other type uses content.
        val url = if (message.messageType == LPConstants.MessageType.Image) message.url else message.content
        // A local val lets the nullable listener be used with safe calls in the branches below.
        val stickyItemListener = stickyItemListener
        when (message.messageType) {
            LPConstants.MessageType.Reward -> {
                tvContent.text = stickyItemListener?.onGetRewardText(message, tvContent)
                tvContent.visibility = View.VISIBLE
                // Reward text comes from the listener, but detailContent keeps the raw content for
                // the collapse path.
                detailContent = url
            }
            else -> if (!isImage) {
                tvContent.text = stickyItemListener?.onGetMixText(url, tvContent)
                tvContent.visibility = View.VISIBLE
                detailContent = url
            } else {
                // imgUrl is assigned only in this branch, so later image loading relies on isImage
                // having been true here.
                detailContent = context.getString(R.string.live_chat_sticky_click_watch_pic)
                tvContent.text = detailContent
                imgUrl = url
            }
        }
        // This must be set before updateContentLinkEnable, which reads it.
        this.isImage = isImage
        updateContentLinkEnable(true)
        return this
    }

    override fun onDetachedFromWindow() {
        // Drops a pending trim pass so it does not run against a detached view.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    override fun onGlobalLayout() {
        if (stickyItemListener != null) {
            val content: SpannableStringBuilder = if (currentMessage?.messageType != LPConstants.MessageType.Reward) {
                if (tvContent.lineCount > maxLine) {
                    val snappedStr = detailPrefix + detailContent
                    // The offset just past the last visible line. If that line ends at 40 and
                    // snappedStr[39] is not a newline, 37 chars are kept plus "...", so the text
                    // still fits in 40. If it is a newline, only that newline is dropped.
                    val endIndex = tvContent.layout.getLineEnd(maxLine - 1)
                    val endChar = snappedStr[endIndex - 1]
                    stickyItemListener!!.onGetMixText(snappedStr.subSequence(0, endIndex - if (endChar != '\n') 3 else 1).toString() + "...", tvContent)
                } else {
                    stickyItemListener!!.onGetMixText(detailPrefix + detailContent, tvContent)
                }
            } else {
                val content1 = SpannableStringBuilder(detailPrefix)
                content1.append(stickyItemListener!!.onGetRewardText(currentMessage!!, tvContent))
                content1
            }
            tvContent.text = content
        }
        // The listener removes itself, so one trim runs per collapse registration.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    fun setCancelStickyVisibility(canCancel: Boolean): StickyItemLinearLayout {
        this.canCancel = canCancel
        tvCancelSticky.visibility = if (canCancel) View.VISIBLE else View.GONE
        return this
    }

    fun setStickyCount(count: Int) {
        this.count = count
        // The badge appears only for counts of two or more; the count is stored so collapsing can
        // restore it.
        tvCount.visibility = if (count > 1) View.VISIBLE else View.GONE
        tvCount.text = StringUtils.toString(count)
    }

    fun updateLayoutForDetail(showDetail: Boolean) {
        // Item 0 stays visible as the summary row, and the other items appear only in detail mode.
        contentView.visibility = if (showDetail || index == 0) View.VISIBLE else View.GONE
        if (isImage) {
            tvContent.visibility = if (showDetail) View.GONE else View.VISIBLE
            ivImage.visibility = if (showDetail) View.VISIBLE else View.GONE
            // The flag ensures a single Glide request; post defers it to the view's message queue.
            if (showDetail && haveNotLoadImage) {
                ivImage.post {
                    val options = RequestOptions().placeholder(failedDrawable).error(failedDrawable)
                    Glide.with(context).asBitmap().load(imgUrl).apply(options).into(ivImage)
                }
                haveNotLoadImage = false
            }
        }
        // Only the first item switches between header and summary styling.
        if (index != 0) {
            return
        }
        tvUserName.visibility = if (showDetail) View.VISIBLE else View.GONE
        tvCancelSticky.visibility = if (showDetail && canCancel) View.VISIBLE else View.GONE
        tvContent.text = if (currentMessage!!.messageType == LPConstants.MessageType.Reward) {
            if (stickyItemListener != null) {
                stickyItemListener!!.onGetRewardText(currentMessage!!, tvContent)
            } else {
                null
            }
        } else {
            if (stickyItemListener != null) {
                // Detail mode shows the raw text, while collapsed mode adds the indent the trim
                // logic expects.
                val content = if (showDetail) detailContent else detailPrefix + detailContent
                stickyItemListener!!.onGetMixText(content, tvContent)
            } else {
                null
            }
        }
        tvContent.background = if (showDetail) ContextCompat.getDrawable(context, R.drawable.item_pad_chat_text_gray_bg) else null
        val padding = if (showDetail) 8.getDp() else 2.getDp()
        tvContent.setPadding(padding, padding, padding, padding)
        // Collapsed text is trimmed after the next layout pass, and the badge is restored from the
        // stored count.
        if (!showDetail) {
            tvContent.viewTreeObserver.addOnGlobalLayoutListener(this)
            setStickyCount(count)
        } else {
            tvCount.visibility = View.GONE
        }
        // Links are clickable only while expanded.
        updateContentLinkEnable(showDetail)
    }

    /**
     * The host supplies text formatting and handles content taps and unpinning.
     */
    interface StickyItemListener {
        fun onGetMixText(text: CharSequence, textView: TextView): SpannableStringBuilder
        fun onGetRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder
        fun onContentClick()
        fun onCancelSticky()
    }

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.bjy_chat_stick_item_layout, null)
        tvUserName = contentView.findViewById(R.id.fragment_chat_sticky_user)
        tvCount = contentView.findViewById(R.id.fragment_chat_sticky_count)
        tvContent = contentView.findViewById(R.id.fragment_chat_sticky_content)
        ivImage = contentView.findViewById(R.id.fragment_chat_sticky_image)
        // Both the text and the image forward taps to the same callback.
        tvContent.setOnClickListener { stickyItemListener?.onContentClick() }
        ivImage.setOnClickListener { stickyItemListener?.onContentClick() }
        tvCancelSticky = contentView.findViewById(R.id.fragment_chat_cancel_sticky)
        tvCancelSticky.setOnClickListener { stickyItemListener?.onCancelSticky() }
        initCancelStickyColor()
        haveNotLoadImage = true
        // The collapsed summary is limited to two lines.
        maxLine = 2
    }
}
