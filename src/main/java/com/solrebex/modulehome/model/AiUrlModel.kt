/*
 * Serializable response that carries one URL string, built on the shared BaseModel.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class AiUrlModel(
    val url: String
) : BaseModel()
