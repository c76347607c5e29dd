package com.solrebex.libcommonres.model

import kotlinx.serialization.Serializable

/**
 * 热搜数据
 */
@Serializable
data class CommonHotSearchItemModel(val name: String = "", val code: String = "")
