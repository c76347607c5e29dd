package com.baijiayun.blive.bean

import com.baijiayun.blive.context.BLiveDef

/**
 * @description: 直播流地址信息
 * @property resolution BLiveResolution
 * @property rtmpUrl String
 * @property flvUrl String
 * @property m3u8Url String
 * @property httpDnsUrl List<DNSInfo>?
 * @constructor
 */
data class StreamCDNInfo(
    val resolution: BLiveDef.BLiveResolution,
    val rtmpUrl: String,
    val flvUrl: String,
    val m3u8Url: String,
    val httpDnsUrl: List<DNSInfo>? = null
)
