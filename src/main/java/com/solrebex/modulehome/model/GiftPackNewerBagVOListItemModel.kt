package com.solrebex.modulehome.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so missing JSON keys decode without error; numeric
 * values like price and lessons arrive as text.
 */
@Serializable
data class GiftPackNewerBagVOListItemModel(
    val courseId: String = "", // 课程id
    val courseName: String = "", // 课程名
    val imageUrl: String = "", // 课程图片地址
    val lessons: String = "", // 总课程数
    val realPrice: String = "", // 真实价格
    val validDays: String = "", // 有效期
    val type: String = "", // 课程类型
    val categoryName: String = "", // 课程类型名称
    val orderNum:String = "" // 排列名次
)
