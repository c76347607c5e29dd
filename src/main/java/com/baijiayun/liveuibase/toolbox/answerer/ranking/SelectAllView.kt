/*
 * Custom view that shows a selection state through its background drawable. When inflated from
 * XML, the state comes from the selected_status attribute; with the one-argument constructor it
 * starts at 0. setSelectStatus later replaces the state and redraws, and getSelectedStatus reads
 * it back.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.baijiayun.liveuibase.R

class SelectAllView : View {

    /**
     * Read by updateBackground. It stays in step with the background because init and
     * setSelectStatus both call updateBackground after writing it.
     */
    private var selectedStatus = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.run {
            // The typed array is recycled right after reading the one value; if the attribute is
            // absent, the status stays 0.
            context.obtainStyledAttributes(this, R.styleable.SelectAllView).run {
                selectedStatus = getInt(R.styleable.SelectAllView_selected_status, 0)
                recycle()
            }
        }
        updateBackground()
    }

    private fun updateBackground() {
        // 1 and 2 pick the part-selected and selected drawables; 0 and every other value,
        // negatives included, show the unselected one.
        background = when (selectedStatus) {
            0 -> ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_unselected)
            1 -> ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_part_selected)
            2 -> ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_selected)
            else -> ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_unselected)
        }
    }

    fun getSelectedStatus() = selectedStatus

    /**
     *
     *status 0:不可全选，1：可以全选，2：已全选
     */
    fun setSelectStatus(selectedStatus: Int) {
        this.selectedStatus = selectedStatus
        updateBackground()
    }

}
