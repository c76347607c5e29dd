/*
 * Serializable search result holding an optional page of books, an optional page of courses and an
 * optional list of living items.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonBookItemModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libcommonres.model.base.BaseRespListModel
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a response that omits a section still decodes, with that section
 * left null.
 */
@Serializable
data class SearchModel(
    val bookPage: BaseRespListModel<CommonBookItemModel>? = null,
    val page: BaseRespListModel<CommonCourseItemModel>? = null,
    val roomList: List<CommonLivingItemModel>? = null,
) : BaseModel()
