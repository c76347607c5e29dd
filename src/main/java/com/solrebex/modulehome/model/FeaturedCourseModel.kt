/*
 * Carries a single list of course items, decodable through kotlinx.serialization as a BaseModel
 * subtype.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * floorCourseList has no default value, so decoding fails when the input lacks that field.
 */
@Serializable
data class FeaturedCourseModel(val floorCourseList: List<CommonCourseItemModel>) : BaseModel()
