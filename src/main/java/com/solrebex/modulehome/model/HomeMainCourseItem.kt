/*
 * Plain serializable record of one course entry, with every field kept as a string.
 */
package com.solrebex.modulehome.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to empty, so decoding tolerates keys missing from the input.
 */
@Serializable
data class HomeMainCourseItem(
    val mainId: String = "",
    val courseId: String = "",
    val courseName: String = "",
    val hidden: String = "",
    val orderNum: String = "",
    val teacherUrl: String = "",
)
