/*
 * Shows category items as a single-choice list and reports the id of whichever item becomes
 * checked. setCategoryList clears every checked flag, installs the list and checks the first
 * entry. Taps then check items through the adapter, and onChecked copies the state into each model
 * and calls categoryListener for checks only. Set the listener before the list so the initial
 * first-item check can reach it.
 */
package com.solrebex.libcommonres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem

class CommonThirdCategoryRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    @JvmField
    var categoryListener: ((String) -> Unit)? = null


    init {
         // Orientation 0 is horizontal, so items scroll sideways with a 15 dp gap between them.
         linear(0).divider {
            setDivider(15,true)

        }.setup {
            addType<CommonCategoryItem>(R.layout.common_item_category_third)
            singleMode = true
            onClick(R.id.common_sl_root){
                val item = getModel<CommonCategoryItem>()
                // Clicking the checked item again does nothing, so one item always stays checked.
                if (!item.checked) setChecked(modelPosition,true)
            }
            onChecked { index, isChecked, allChecked ->
                val item = getModel<CommonCategoryItem>(index)
                item.checked = isChecked
                // Unchecks caused by single mode moving the selection are not reported.
                if (isChecked){
                    categoryListener?.invoke(item.categoryId)
                }
            }
        }
    }

    fun setCategoryListener(listener: (String) -> Unit):CommonThirdCategoryRecyclerView{
        this.categoryListener = listener
        return this
    }

    fun setCategoryList(categoryList : MutableList<CommonCategoryItem>):CommonThirdCategoryRecyclerView{
        val filter = categoryList.filter { it.checked }
        filter.forEach { it.checked = false }
        this.models = categoryList
        bindingAdapter.setChecked(0,true)
        return this
    }
}
