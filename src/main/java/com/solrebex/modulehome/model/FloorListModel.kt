/*
 * Carries home-page floor data from kotlinx.serialization: floors, each with its own course list,
 * plus a separate killCourseList.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * 楼层内容列表
 */
@Serializable
data class FloorListModel(
    val floorList: List<FloorListItemModel>,
    val killCourseList: List<CommonCourseItemModel>
) : BaseModel() {

    /**
     * Because floorCourseList has a default, decoding input that lacks it yields an empty list.
     */
    @Serializable
    data class FloorListItemModel(
        val floorId: String,
        val name: String,
        val iconUrl: String?,
        val floorCourseList: List<CommonCourseItemModel> = emptyList()
    )

    data class FloorHeaderItemModel(val floorId: String, val name: String, val iconUrl: String?)
}
