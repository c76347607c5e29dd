package com.baijiayun.liveuibase.speaklist

/**
 * The kind of an item of the speakers' list.
 */
enum class SpeakItemType {
    /**
     * The list's order is set by ItemPositionHelper's rank, not by this order.
     */
    PPT, Presenter, Record, Video, Audio
}
