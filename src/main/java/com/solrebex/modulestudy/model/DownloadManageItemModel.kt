/*
 * Pairs a shared course item with download progress text that bound views observe.
 */
package com.solrebex.modulestudy.model

import androidx.databinding.BaseObservable
import com.solrebex.libcommonres.model.CommonCourseItemModel

data class DownloadManageItemModel(
    val commonCourseItemModel: CommonCourseItemModel
) : BaseObservable() {
    /**
     * Declared outside the constructor, so data-class equality and copy ignore it.
     */
    var downloadProgress: String = ""
        set(value) {
            field = value
            notifyChange()
        }
}
