/*
 * Represents one node of a nested category tree; `checked` sits outside the constructor, so
 * equality, hashing and `copy` ignore it.
 */
package com.solrebex.modulecourse.model

import androidx.databinding.BaseObservable

/**
 * 我的课程 - 分类
 */
data class MyCourseCategoryModel(
    val id: String,
    val name: String,
    val child: List<MyCourseCategoryModel>,
) : BaseObservable() {

    /** 选中状态（UI 层用）*/
    var checked: Boolean = false
        set(value) {
            field = value
            // Every assignment notifies observers, even when the value is unchanged.
            notifyChange()
        }
}
