/*
 * Serializable model that carries a single collectId and extends BaseModel.
 */
package com.solrebex.libcommonres.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class CommonAddCollectModel(
    val collectId : String
) : BaseModel()
