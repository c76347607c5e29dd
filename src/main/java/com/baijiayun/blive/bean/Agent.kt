package com.baijiayun.blive.bean

/**
 * 数据代理
 * @property location String
 * @property delay Int
 * @property url String
 * @constructor
 */
internal data class Agent(
    val location: String,
    val delay: Int,
    val url: String
)
