/*
 * Lays out reward amount choices as a grid of EditText children and reports the chosen amount to
 * an ItemSelectedListener. addMoneyItems sizes and spaces the items from the measured size and
 * places each one relative to its neighbour; preset items select on click, while the custom item
 * is an editable numeric field. Selection is tracked by child index, and the custom item is
 * treated as the last child. notifyKeyBoardOpen and notifyKeyBoardClose attach and detach the
 * custom field's text watcher.
 */
package com.baijiayun.liveshow.ui.toolbox.reward

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.liveshow.ui.R

class MoneyRelativeLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Item size in pixels; initChildMargin may shrink it, and the smaller size persists into later
     * rebuilds.
     */
    private var childWidth = 80.getDp()
    private var childHeight = 64.getDp()
    /**
     * Child index of the selected item, or -1 for none.
     */
    private var lastSelectedPosition = -1
    private var marginPair = 0 to 0
    private var itemSelectedListener: ItemSelectedListener? = null
    private val moneyList = arrayListOf<MoneyModel>()

    private var customEditText: EditText? = null

    /**
     * Reports each edit of the custom field as a Float, 0 for empty text, under the last list
     * position.
     */
    private val customWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            itemSelectedListener?.itemSelected(if (TextUtils.isEmpty(s)) 0F else s.toString().toFloat(), moneyList.size - 1)
        }
    }

    /**
     * The first item goes to the top-start corner; an item whose predecessor shares its line tag
     * goes to that child's end; otherwise it starts a line below the child row positions back,
     * which is the first item of the line above. Ids must be set before this runs, since the rules
     * refer to them.
     */
    private fun layoutItem(editText: EditText, position: Int, row: Int) {
        val params = LayoutParams(childWidth, childHeight)
        if (position > 0) {
            val preChild = getChildAt(position - 1)
            if (preChild.tag == editText.tag) {
                params.marginStart = marginPair.first
                params.addRule(END_OF, preChild.id)
                params.addRule(ALIGN_TOP, preChild.id)
            } else {
                val lineTopChild = getChildAt(position - row)
                params.topMargin = marginPair.second
                params.addRule(BELOW, lineTopChild.id)
                params.addRule(ALIGN_START, lineTopChild.id)
            }
        } else {
            params.marginStart = marginPair.first
            params.topMargin = marginPair.second
            params.addRule(ALIGN_PARENT_TOP)
            params.addRule(ALIGN_PARENT_START)
        }
        addView(editText, params)
    }

    /**
     * row is the number of items per line. Call after measuring, since zero measured sizes would
     * shrink the items to 0.
     */
    fun addMoneyItems(lists: List<MoneyModel>, row: Int) {
        moneyList.clear()
        moneyList.addAll(lists)
        removeAllViews()
        initChildMargin(row, getRows(lists.size, row))
        var line = 0
        for (i in lists.indices) {
            val model = lists[i]
            // Line tags start at 1: with row 3, six items get tags 1,1,1,2,2,2.
            if (i % row == 0) line++
            val item = if (model.isCustom)
                getCustomEditText(model, i)
            else
                getClickEditText(model, i)
            item.id = View.generateViewId()
            item.tag = line
            item.gravity = Gravity.CENTER
            layoutItem(item, i, row)
        }
    }

    private fun getRows(size: Int, col: Int): Int {
        return if (size % col == 0) size / col else size / col + 1
    }

    /**
     * Spreads leftover space over one more gap than items: width 400, row 4 and items 80 wide
     * leave 80, so each gap is 80/5 = 16. If the items need the full width or more, each becomes
     * width / row with no gap; height works the same way.
     */
    private fun initChildMargin(row: Int, rows: Int) {
        val allWidth = getMeasuredWidth()
        val allHeight = getMeasuredHeight()
        val childAllWidth = childWidth * row
        val childAllHeight = childHeight * rows
        val horizontalMargin = if (childAllWidth >= allWidth) {
            childWidth = allWidth / row
            0
        } else {
            (allWidth - childAllWidth) / (row + 1)
        }
        val verticalMargin = if (childAllHeight >= allHeight) {
            childHeight = allHeight / rows
            0
        } else {
            (allHeight - childAllHeight) / (rows + 1)
        }
        marginPair = horizontalMargin to verticalMargin
    }

    private fun getCustomEditText(model: MoneyModel, position: Int): EditText {
        // Stored so click handlers and keyboard callbacks reach the custom field; a second custom
        // model would replace it.
        customEditText = EditText(context).apply {
            background = getSelectBackground()
            hint = ""
            setHintTextColor(ContextCompat.getColor(context, R.color.bjy_show_recharge_hint_color))
            setTextColor(ContextCompat.getColor(context, R.color.live_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            setEditAvailable(this, true)
            setOnClickListener(null)
            filters = arrayOf<InputFilter>(MoneyValueFilter())
        }
        return customEditText!!
    }

    private fun getClickEditText(model: MoneyModel, position: Int): EditText {
        return EditText(context).apply {
            background = getSelectBackground()
            setText(model.description)
            setTextColor(ContextCompat.getColor(context, R.color.live_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            setEditAvailable(this, false)
            // Ignored when already selected; otherwise hides the keyboard from the custom field,
            // moves the selection here and reports the model's value.
            setOnClickListener {
                if (!isSelected) {
                    if (customEditText!!.hasFocus()) {
                        clearEditFocus(customEditText!!)
                    }
                    isSelected = true
                    if (lastSelectedPosition != -1)
                        getChildAt(lastSelectedPosition).isSelected = false
                    lastSelectedPosition = position
                    itemSelectedListener?.itemSelected(model.value, position)
                }
            }
        }
    }

    /**
     * setRawInputType changes only the keyboard type to numeric; read-only items take no focus and
     * get TYPE_NULL, so tapping them opens no keyboard.
     */
    private fun setEditAvailable(editText: EditText, available: Boolean) {
        editText.isFocusable = available
        editText.isFocusableInTouchMode = available
        if (available) {
            editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        } else
            editText.inputType = InputType.TYPE_NULL
    }

    /**
     * Outlined rounded box normally, filled without outline when selected.
     */
    private fun getSelectBackground(): StateListDrawable {
        val normal = DrawableBuilder()
            .solidColor(ContextCompat.getColor(context, R.color.bjy_show_recharge_item_color))
            .strokeColor(ContextCompat.getColor(context, R.color.bjy_show_recharge_item_stroke_color))
            .strokeWidth(1.getDp())
            .cornerRadius(6.getDp())
            .build()
        val selected = DrawableBuilder()
            .solidColor(ContextCompat.getColor(context, R.color.bjy_show_recharge_item_selected_color))
            .cornerRadius(6.getDp())
            .build()
        return StateListDrawableBuilder()
            .normal(normal)
            .selected(selected)
            .build()
    }

    private fun clearEditFocus(v: View) {
        v.clearFocus()
        if (v is EditText) {
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun hasFocus(): Boolean {
        return customEditText != null && customEditText!!.hasFocus()
    }

    /**
     * Detaches the watcher before clearing focus, so later text changes are not reported.
     */
    fun notifyKeyBoardClose() {
        customEditText?.let {
            it.removeTextChangedListener(customWatcher)
            if (it.hasFocus()) clearEditFocus(it)
        }
    }

    /**
     * Selects the custom field, reports its current value, then attaches the watcher; each call
     * adds another watcher copy, so calls must alternate with notifyKeyBoardClose.
     */
    fun notifyKeyBoardOpen() {
        if (lastSelectedPosition != -1 && lastSelectedPosition != childCount - 1) {
            getChildAt(lastSelectedPosition).isSelected = false
        }
        customEditText?.isSelected = true
        lastSelectedPosition = childCount - 1
        customEditText?.let {
            requestFocus()
            itemSelectedListener?.itemSelected(if (it.text.isEmpty()) 0F else it.text.toString().toFloat(), moneyList.size - 1)
            it.addTextChangedListener(customWatcher)
        }
    }

    /**
     * value is what a preset click reports; isCustom makes the item the editable field.
     */
    data class MoneyModel(
        val description: String,
        val value: Float,
        val isCustom: Boolean = false
    )

    interface ItemSelectedListener {
        fun itemSelected(value: Float, position: Int)
    }

    fun setItemSelectedListener(listener: ItemSelectedListener) {
        itemSelectedListener = listener
    }
}
