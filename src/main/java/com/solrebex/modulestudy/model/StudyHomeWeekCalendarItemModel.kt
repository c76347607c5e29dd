/*
 * Immutable calendar entry data plus a mutable checked flag that notifies data-binding observers
 * when set.
 */
package com.solrebex.modulestudy.model

import androidx.databinding.BaseObservable
import com.solrebex.libcommonres.model.CommonLivingItemModel

data class StudyHomeWeekCalendarItemModel(
    val weekName: String,
    val weekDay: String,
    val havePoint: Boolean,
    val pointColor: Int,
    val livingList: List<CommonLivingItemModel.CommonLivingChildItemModel>,
) : BaseObservable() {
    /**
     * Declared in the body, so it is excluded from equals, hashCode and copy.
     */
    var checked = false
        set(value) {
            field = value
            // Notifies on every assignment, even when the value is unchanged.
            notifyChange()
        }
}
