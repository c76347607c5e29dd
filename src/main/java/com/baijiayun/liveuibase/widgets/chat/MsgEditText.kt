/*
 * Lets a chat input hold @-mentions as spans that carry the mentioned user. addAtSpan inserts the
 * mention text at the cursor and marks it with a MyTextSpan. getAtUserList later reads back the
 * users whose marked text is still intact. onTextChanged removes a whole mention when a single
 * backspace cuts into its end.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.baijiayun.livecore.models.LPMessageAtUserModel

class MsgEditText : AppCompatEditText {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    /**
     * Rebuilt on every addAtSpan call, so it holds only the most recently inserted mention text.
     */
    private var builder: StringBuilder? = null

    private fun makeSpan(builder: Spannable, spanText: UnSpanText, atUser: LPMessageAtUserModel) {
        builder.setSpan(MyTextSpan(spanText.returnText, atUser), spanText.start, spanText.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun addAtSpan(prefix: String?, name: String?, atUser: LPMessageAtUserModel) {
        builder = StringBuilder()
        if (!TextUtils.isEmpty(prefix)) {
            builder!!.append(prefix).append(name)
        } else {
            builder!!.append(name)
        }
        text!!.insert(selectionStart, builder.toString())
        val s = SpannableString(text)
        // The span begins where the inserted text begins, with or without a prefix.
        val start = selectionEnd - builder.toString().length
        val end = selectionEnd
        val spanText = UnSpanText(start, end, builder.toString())
        makeSpan(s, spanText, atUser)
        // The span is set on a copy, so the copy replaces the content and the cursor is then put
        // back right after the mention.
        setText(s)
        setSelection(end)
    }

    /**
     * Only spans whose covered text still equals the inserted text count, so a mention edited by
     * hand is dropped. The set merges users that compare equal.
     */
    fun getAtUserList(): Set<LPMessageAtUserModel> {
        val atUserList = HashSet<LPMessageAtUserModel>()
        val s = text
        val selectedSpan = s!!.getSpans(0, text!!.length, MyTextSpan::class.java)
        for (span in selectedSpan) {
            val str = text.toString().substring(s.getSpanStart(span), s.getSpanEnd(span))
            if (str == span.text) {
                atUserList.add(span.user)
            }
        }
        return atUserList
    }

    inner class UnSpanText(var start: Int, var end: Int, var returnText: String)

    /**
     * The empty overrides leave the text looking unchanged. The span only marks the range and
     * holds the text and the user.
     */
    inner class MyTextSpan(val text: String, val user: LPMessageAtUserModel) : MetricAffectingSpan() {

        override fun updateMeasureState(p: TextPaint) {}

        override fun updateDrawState(tp: TextPaint) {}

    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // Example: with "@Tom" at 0..4, a backspace removes "m", the span now ends at start 3 and
        // "@Tom" is gone, so 0..3 is deleted too. Removing a space right after the span keeps the
        // span, because "@Tom" is still in the text.
        if (lengthBefore == 1 && lengthAfter == 0) {
            val s = getText()
            val spans = s!!.getSpans(0, getText()!!.length, MyTextSpan::class.java)
            for (span in spans) {
                //判断是span的移除还是span后一个字符的移除
                if (getText()!!.getSpanEnd(span) == start) {
                    //两个字符串都包含同一个内容，说明进行的是span后一个字符的删除，而不是span的删除
                    val tempSpans = text.toString().contains(span.text)
                    if (!tempSpans) {
                        getText()!!.delete(getText()!!.getSpanStart(span), getText()!!.getSpanEnd(span))
                        break
                    }
                }
            }
        }
    }
}
