/*
 * Turns a list of strings into a grid of equal-size TextView items inside a ConstraintLayout,
 * where at most one item is selected at a time. XML attributes set the defaults for item size,
 * text size, column count, spacing and row alignment. Callers then chain setters such as setData,
 * initSelected and rowGravity, and call build, which adds one child per string. Child index always
 * equals list index, so selection, enabling and every constraint lookup go through
 * getChildAt(index). Clicking an unselected item clears the previous selection, marks the new one,
 * stores its position and calls the listener.
 */
package com.baijiayun.liveshow.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveshow.ui.R

class GirdConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defRes) {
    enum class RowGravity {
        LEFT,
        RIGHT
    }

    private var itemContentList: List<String>? = null
    private var itemContentColor: ColorStateList? = null
    private var itemBg: DrawableBuilder? = null
    /**
     * -1 means no selection; otherwise it is a child index, which the click handler uses to clear
     * the old selection.
     */
    private var selectedPosition = -1
    private var column = 3
    private var rowInterval = getDp(20)
    private var columnInterval = getDp(20)
    private var rowGravity: RowGravity = RowGravity.LEFT
    private var itemTextSize = getDp(12)
    private var itemWidth = getDp(80)
    private var itemHeight = getDp(28)

    private var actionListener: ((position: Int) -> Unit)? = null

    init {
        init(context, attrs)
    }

    /**
     * Dimension attributes are read in pixels, with dp-converted defaults; row_gravity 0 gives
     * LEFT and any other value gives RIGHT.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GirdConstraintLayout)
        itemWidth = typedArray.getDimension(R.styleable.GirdConstraintLayout_item_width, getDp(80) * 1F).toInt()
        itemHeight = typedArray.getDimension(R.styleable.GirdConstraintLayout_item_height, getDp(28) * 1F).toInt()
        itemTextSize = typedArray.getDimension(R.styleable.GirdConstraintLayout_item_text_size, getDp(12) * 1F).toInt()
        itemContentColor = ThemeDataUtil.getColorCheckWhite2MainText(context)
        column = typedArray.getInt(R.styleable.GirdConstraintLayout_column, 3)
        columnInterval = typedArray.getDimension(R.styleable.GirdConstraintLayout_column_margin, getDp(20) * 1F).toInt()
        rowInterval = typedArray.getDimension(R.styleable.GirdConstraintLayout_row_margin, getDp(20) * 1F).toInt()
        rowGravity = when (typedArray.getInt(R.styleable.GirdConstraintLayout_row_gravity, 0)) {
            0 -> RowGravity.LEFT
            else -> RowGravity.RIGHT
        }
        typedArray.recycle()
        // The list is still null during construction, so nothing is added here; children appear
        // only after setData and build.
        resetLayout()
    }

    private fun resetLayout() {
        itemContentList?.also { contentList ->
            repeat(contentList.size) {
                if (rowGravity == RowGravity.LEFT)
                    rowLeftLayout(it)
                else {
                    rowRightLayout(it, contentList.size)
                }
            }
            requestLayout()
        }
    }

    /**
     * With column 3, index 0 is pinned to the parent's top-start. Index 3 starts a new row at the
     * parent's start, below child 0 (index - column) with rowInterval. Index 4 sits after child 3
     * and shares its top and bottom.
     */
    private fun rowLeftLayout(index: Int) {
        val layoutParams = LayoutParams(itemWidth, itemHeight)
        layoutParams.apply {
            val textAction = generateTextView(index)
            when {
                //每行头一个元素
                index % column == 0 -> {
                    if (index == 0) {
                        topToTop = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                    } else {
                        startToStart = LayoutParams.PARENT_ID
                        topToBottom = getChildAt(index - column).id
                        topMargin = rowInterval
                    }
                }
                //非第一个就设置startToEnd
                else -> {
                    startToEnd = getChildAt(index - 1).id
                    // startToEnd already holds the previous child's id, so this aligns the item
                    // vertically with it.
                    topToTop = startToEnd
                    bottomToBottom = startToEnd
                    marginStart = columnInterval
                }
            }
            textAction.layoutParams = layoutParams
            addView(textAction, this)
        }
    }

    /**
     * columnCount is the total item count. Items are first added without constraints. When a row's
     * last item (index % column == column - 1) or the overall last item arrives, it is anchored at
     * the end and the earlier items of that row are chained leftward from it. With 5 items and
     * column 3, item 2 is pinned to the parent's top-end and items 1 and 0 are chained to it; item
     * 4 anchors under item 2 and item 3 is chained to item 4.
     */
    private fun rowRightLayout(index: Int, columnCount: Int) {
        val layoutParams = LayoutParams(itemWidth, itemHeight)
        layoutParams.apply {
            val textAction = generateTextView(index)

            //每行最后一个元素（或整体最后一个元素）靠右对齐，再向左依次排列本行其余元素
            if (columnCount < column && index == columnCount - 1 ||
                columnCount >= column && (index == columnCount - 1 || index % column == column - 1)
            ) {
                if (index - column >= 0) {
                    //与上一行最右侧的元素右对齐
                    endToEnd = getChildAt(
                        if ((index + 1) % column == 0) index - column else index - (index + 1) % column
                    ).id
                    topToBottom = endToEnd
                    topMargin = rowInterval
                } else {
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                }

                textAction.layoutParams = layoutParams
                addView(textAction, this)
                // The second argument is the first index of the current row, where the leftward
                // chaining stops.
                recursionRowRightLayout(index - 1, if (index - index % column >= 0) index - index % column else 0)
            } else {
                textAction.layoutParams = layoutParams
                addView(textAction, this)
            }
        }
    }

    /**
     * Walks from idx down to limitinit, attaching each child's end to the start of its right
     * neighbor with columnInterval between them. The neighbor at idx + 1 was added earlier, so its
     * id is already available.
     */
    private fun recursionRowRightLayout(idx: Int, limitinit: Int) {
        //向左遍历，保证nextId的有效性
        if (idx >= limitinit) {
            val nextId = getChildAt(idx + 1).id
            getChildAt(idx).apply {
                val layoutParams = layoutParams as LayoutParams
                layoutParams.endToStart = nextId
                layoutParams.topToTop = nextId
                layoutParams.bottomToBottom = nextId
                layoutParams.marginEnd = columnInterval
                setLayoutParams(layoutParams)
            }
            //继续处理左侧的元素，直到本行的第一个
            recursionRowRightLayout(idx - 1, limitinit)
        }
    }

    /**
     * The click handler captures index and depends on child order matching list order.
     * itemBg.build() is called once per item.
     */
    private fun generateTextView(index: Int): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            itemContentColor?.also { setTextColor(it) }
            itemBg?.also { background = it.build() }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize.toFloat())
            text = itemContentList?.get(index)
            if (selectedPosition == index) isSelected = true
            setOnClickListener {
                if (selectedPosition != index) {
                    if (selectedPosition != -1) {
                        // Inside the TextView's apply block, getChildAt resolves to this layout,
                        // not to the TextView.
                        getChildAt(selectedPosition).isSelected = false
                    }
                    getChildAt(index).isSelected = true
                    selectedPosition = index
                    actionListener?.invoke(index)
                }
            }
        }
    }

    fun build() {
        resetLayout()
    }

    fun enableAll(enable: Boolean) {
        repeat(childCount) { enableItem(it, enable) }
    }

    /**
     * The cast holds because generateTextView creates every child. Enabling restores
     * itemContentColor; disabling switches to a fixed color resource.
     */
    fun enableItem(index: Int, enable: Boolean) {
        (getChildAt(index) as TextView).apply {
            isEnabled = enable
            if (enable) {
                setTextColor(itemContentColor)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.bjy_show_setting_button_disabled_color))
            }
        }
    }

    /**
     * The selected look is applied only when build creates the children, so this must be called
     * before build.
     */
    fun initSelected(position: Int): GirdConstraintLayout {
        selectedPosition = position
        return this
    }

    fun rowGravity(gravity: RowGravity): GirdConstraintLayout {
        rowGravity = gravity
        return this
    }

    fun itemBackground(selectDrawableBuilder: DrawableBuilder): GirdConstraintLayout {
        itemBg = selectDrawableBuilder
        return this
    }

    fun itemContentColorStateList(selectColorStateList: ColorStateList): GirdConstraintLayout {
        itemContentColor = selectColorStateList
        return this
    }

    /**
     * Both values are in pixels and are applied as margins between items.
     */
    fun interval(rowInterval: Int, columnInterval: Int): GirdConstraintLayout {
        this.rowInterval = rowInterval
        this.columnInterval = columnInterval
        return this
    }

    /**
     * Sizes are in pixels. Unlike the other setters, this one returns Unit, so it cannot be
     * chained.
     */
    fun itemSize(itemWidth: Int, itemHeight: Int) {
        this.itemWidth = itemWidth
        this.itemHeight = itemHeight
    }

    fun setData(list: List<String>): GirdConstraintLayout {
        itemContentList = list
        return this
    }

    fun setItemSelectedListener(action: (index: Int) -> Unit) {
        actionListener = action
    }

}
