package com.baijiayun.liveuibase.speaklist

/**
 * Where a Switchable stands in the layout.
 */
enum class SwitchableStatus {
    None, MaxScreen, MainVideo, SpeakList
}
