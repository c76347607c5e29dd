/*
 * Serializable wrapper holding a list of living items; when the field is absent it decodes to an
 * empty list.
 */
package com.solrebex.modulestudy.model

import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class StudyHomeLivingModel(
    val roomAllList: List<CommonLivingItemModel> = emptyList()
) : BaseModel()
