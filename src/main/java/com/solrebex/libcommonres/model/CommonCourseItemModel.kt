/*
 * Holds one course entry decoded from JSON, with every field defaulted so that absent keys still
 * decode; the course id may arrive under either "cid" or "courseId", and the mutable showPrice
 * flag stays out of the JSON.
 */
package com.solrebex.libcommonres.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonNames

/**
 * The opt-in is needed because JsonNames is experimental; prices and lesson counts stay strings
 * defaulting to "0", so callers parse them.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CommonCourseItemModel(
    @JsonNames("cid", "courseId")
    val courseId: String = "",
    val name: String = "",
    val price: String = "0",
    val oldPrice: String = "0",
    val realPrice: String = "0",
    val beginTime: String = "",
    val endTime: String = "",
    val lessons: String = "0",
    val label: String = "",
    val teacherImage: String = "",
    val teacherName: String = "",
    val teacherId: String = "",
    val effectTime: String = "",
    val categoryName: String = "",
    val collectId: String = "",
    val qcode: String = "",
    // Not serialized; always true after decoding
    @Transient
    var showPrice: Boolean = true,
    val deadlineTime:String ="",
    val couponId: String = "",
)
