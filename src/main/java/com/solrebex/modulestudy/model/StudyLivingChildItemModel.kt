/*
 * Derives the study screen's action button label and colors from the wrapped item's status string,
 * with the upcoming label also depending on inCoursePlayAct. Each function switches on m.status
 * independently, so a new status needs a branch in every when block.
 */
package com.solrebex.modulestudy.model

import app.theme.ColorPalette
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.modulestudy.R

// Status codes: "0" upcoming, "1" live, "2" ended, "3" replay available
data class StudyLivingChildItemModel constructor(
    val m: CommonLivingItemModel.CommonLivingChildItemModel,
    val inCoursePlayAct: Boolean = false
) {

    /**
     * Any status outside "0" to "3" gives an empty label.
     */
    fun actionButtonTextInStudy(): String = when (m.status) {
        "0" ->
            if (inCoursePlayAct) "进入直播间" else "开播提醒"

        "1" -> "正在直播"
        "2" -> "已结束"
        "3" -> "观看回放"
        else -> ""
    }

    /**
     * White text sits on the filled red or black backgrounds of statuses "1" and "3".
     */
    fun actionButtonTextColorInStudy(): Int = when (m.status) {
        "0" -> ColorPalette.blue
        "1" -> ColorPalette.white
        "2" -> ColorPalette.textTertiary
        "3" -> ColorPalette.white
        else -> ColorPalette.white
    }

    /**
     * Border equals background for every status except "0", which gets a blue outline on white.
     */
    fun actionButtonTextBorderColorInStudy(): Int = when (m.status) {
        "0" -> ColorPalette.blue
        "1" -> ColorPalette.red
        "2" -> ColorPalette.grayLightest
        "3" -> ColorPalette.black
        else -> ColorPalette.white
    }

    fun actionButtonTextBackgroundColorInStudy(): Int = when (m.status) {
        "0" -> ColorPalette.white

        "1" -> ColorPalette.red
        "2" -> ColorPalette.grayLightest
        "3" -> ColorPalette.black
        else -> ColorPalette.white
    }

    // No end icon for an upcoming stream when shown inside the course player
    fun actionButtonDrawableEndResource(): Int = when (m.status) {
        "0" ->
            if (inCoursePlayAct) 0 else R.mipmap.study_icon_living_notification

        "1",
        "3" -> R.mipmap.study_icon_watch_course

        else -> 0
    }
}
