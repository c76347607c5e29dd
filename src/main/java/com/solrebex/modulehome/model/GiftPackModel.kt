/*
 * Wraps the newer-bag category groups decoded from serialized data.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * An absent newerBag decodes as an empty list rather than null.
 */
@Serializable
data class GiftPackModel(
    val newerBag: List<GiftPackNewerBagItemModel> = emptyList(),
) : BaseModel()
