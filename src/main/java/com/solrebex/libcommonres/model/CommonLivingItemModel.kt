/*
 * Models one day of course sessions, either live or recorded: a month and day header with a list
 * of child session items. Each child item can be serialized and parcelled, and works out its
 * action button's text, background color and text color from status and stuId. Setting checked or
 * downloaded calls notifyChange, so data-bound views refresh.
 */
package com.solrebex.libcommonres.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.theme.ColorPalette

/**
 * 课程直播 or 录播
 */
@Serializable
data class CommonLivingItemModel(
    /** 月份 */
    val month: String = "",
    /** 日 */
    val day: String = "",
    /** 直播列表 */
    val roomList: List<CommonLivingChildItemModel> = listOf(),
) : BaseObservable() {
    /** 是否选中 */
    var checked = false
        set(value) {
            field = value
            // notifyChange passes no field id, so every binding on this item re-reads its values,
            // not only checked.
            notifyChange()
        }

    /**
     * The constants equal the literals that actionButtonText returns, so callers can compare its
     * result against them; the ended text has no constant.
     */
    companion object {
        /** The action buttons' texts (actionButtonText) that the lists dispatch on. */
        const val LIVING_STATUS_RESERVE = "预约报名"
        const val LIVING_STATUS_UN_START = "开播提醒"
        const val LIVING_STATUS_LIVING = "正在直播"
    }

    /**
     * downloaded is declared in the class body, so Parcelize does not write it to the parcel, and
     * its Transient annotation also leaves it out of serialization.
     */
    @Serializable
    @Parcelize
    data class CommonLivingChildItemModel(
        /** 购买件数 */
        val buys: String = "",
        /** 课程id */
        val courseId: String = "",
        /** 直播类型 */
        val label: String = "",
        /** 房间id */
        val roomId: String = "",
        /** 课程图片 */
        val roomImg: String = "",
        /** 开始日期 */
        val startDate: String = "",
        /** 开始时间 */
        val startTime: String = "",
        /** 老师名 */
        val teacherName: String = "",
        /** 标题 */
        val title: String = "",
        /** 分类名称 */
        val categoryName: String = "",
        /** 周 */
        val week: String = "",
        /**
         * 状态 0 预告 1 直播中 2 回放 3 已过期
         */
        val status: String = "",
        /** 是否报名 没有报名则为空 */
        val stuId: String = "",
        /** 收藏id */
        val collectId: String = "",
        /** 大纲id */
        val syllabusId: String = "",
        /** 科目名称 */
        val lessons: String = "",
        /** 直播展示结束时间 */
        @Transient var endTime: String = "",
    ) : BaseObservable(), Parcelable {

        /** 是否已下载 */
        @Transient
        var downloaded = false
            set(value) {
                field = value
                notifyChange()
            }

        /** @Description: 根据状态设置相应文字 */
        fun actionButtonText(): String {
            return when {
                // Status "2" or "3" goes to the ended branch; any other value, including an empty
                // status, enters here.
                status != "2" && status != "3" -> {
                    // An empty stuId means the user has not signed up, so the sign-up text wins
                    // whatever the status is; for example, status "1" with an empty stuId still
                    // gives the sign-up text.
                    if (stuId?.isEmpty()==true) "预约报名"
                    else when (status.toString()) {
                        "0" -> "开播提醒"
                        "1" -> "正在直播"
                        else -> ""
                    }
                }
                else -> "已结束"
            }
        }

        /** @Description: 设置相应背景颜色*/
        fun actionButtonTextBackgroundColor(): Int {
            return when {
                status != "2" && status != "3" -> {
                    // Follows the same branches as actionButtonText: red when not signed up, blue
                    // for status "0", red for every other status, and gray for ended items.
                    if (stuId?.isEmpty()==true) ColorPalette.red
                    else when (status) {
                        "0" -> ColorPalette.blue
                        "1" -> ColorPalette.red
                        else -> ColorPalette.red
                    }
                }
                else -> ColorPalette.grayLightest
            }
        }

        /** @Description: 设置文字字体颜色*/
        fun actionButtonTextColor(): Int {
            // Ended items get tertiary text on gray; all other items get white text.
            return when {
                (status != "2" && status != "3" ) -> ColorPalette.white
                else -> ColorPalette.textTertiary
            }
        }

    }

}
