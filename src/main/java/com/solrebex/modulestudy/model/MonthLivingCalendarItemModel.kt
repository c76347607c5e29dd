/*
 * One day cell of the monthly live calendar, carrying its label, dot settings and that day's live
 * items.
 */
package com.solrebex.modulestudy.model

import androidx.databinding.BaseObservable
import com.solrebex.libcommonres.model.CommonLivingItemModel

/**
 * 月度直播安排-日历模型
 */
data class MonthLivingCalendarItemModel(
    val monthDayName: String = "",
    val havePoint: Boolean = false,
    val pointColor: Int = 0,
    val livingList: List<CommonLivingItemModel.CommonLivingChildItemModel> = emptyList()
) : BaseObservable() {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; every assignment
     * calls notifyChange so bound views refresh.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }


}
