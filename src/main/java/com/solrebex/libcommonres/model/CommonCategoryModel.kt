/*
 * Holds two category lists whose items can nest child items of the same type, and each item can be
 * observed through data binding so that changing its checked flag refreshes bound views.
 */
package com.solrebex.libcommonres.model

import androidx.databinding.BaseObservable
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class CommonCategoryModel(
    val categoryList: List<CommonCategoryItem> = emptyList(),
    val CETCategoryList: List<CommonCategoryItem> = emptyList()
) : BaseModel() {

    @Serializable
    data class CommonCategoryItem(
        val categoryId: String,
        val name: String,
        val icon: String,
        val org: String?,
        val categoryNameVOList: ArrayList<CommonCategoryItem> = ArrayList()
    ) : BaseObservable() {

        // Kept out of equals/hashCode/copy; changes are pushed to data binding observers
        var checked: Boolean = false
            set(value) {
                field = value
                // Runs after the value is stored so that observers read the new value.
                // notifyChange marks every property as changed, not only checked.
                notifyChange()
            }
    }
}
