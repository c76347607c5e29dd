/*
 * Serializable response holding a single url string, plus code and msg inherited from BaseModel.
 */
package com.solrebex.libcommonres.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class CommonUploadFileModel(
    val url: String,
) : BaseModel()
