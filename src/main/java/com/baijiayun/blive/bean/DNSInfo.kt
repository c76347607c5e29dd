package com.baijiayun.blive.bean

import com.google.gson.annotations.SerializedName

/**
 * @description httpDNS 延展信息
 */
data class DNSInfo(
    val bjy: String? = null,
    val tc: String? = null,
    @SerializedName(value = "ws1", alternate = ["ws"])
    val ws: String? = null
)
