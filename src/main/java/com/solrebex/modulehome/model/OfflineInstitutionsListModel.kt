/*
 * Holds a decoded list of offline institutions, together with one video URL and one cover image
 * URL that sit beside the list.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Outer fields are non-null, so a null or missing value fails decoding.
 */
@Serializable
data class OfflineInstitutionsListModel(
    val orgList: List<OfflineInstitutionsItemModel>,
    val orgVideoUrl: String,
    val orgVideoImgUrl: String
) : BaseModel() {
    /**
     * Every item field is nullable, so callers must handle null values.
     */
    @Serializable
    data class OfflineInstitutionsItemModel(
        val createBy: String?,
        val createTime: String?,
        val icon: String?,
        val imgUrl: String?,
        val name: String?,
        val orderNum: String?,
        val orgId: String?,
        val videoUrl: String?
    )
}
