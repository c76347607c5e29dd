package com.baijiayun.blive.bean

/**
 * @description: 混流缓存bean
 */
internal class MixSteamAddressBean(
    val roomId: String, // 教室ID
    val taskId: String,
    var pull: Boolean = false,
    var index: Int = 0,
    var streamList: List<String>? = null,
    var streamResolutionList: List<StreamResolution>? = null,
    var timeout: Int = 1
)
