package com.baijiayun.liveuibase.widgets.setting

/**
 * The settings' navigation asks the settings window to show one page.
 */
interface Navigation2OtherFragmentListener {
    /**
     * Each call opens one settings page in place of the current one.
     */
    fun toCamera()
    fun toMic()
    fun toRoomControl()
    fun toCoursewareRelated()
    fun toRoomBeauty()
    fun toOther()
}
