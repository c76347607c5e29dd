/*
 * Serializable share data with a link, title, image link and intro, each an empty string when
 * absent.
 */
package com.solrebex.libcommonres.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * The share field nests the same type and is null when the input omits it.
 */
@Serializable
data class CommonShareInfo(
    val share: CommonShareInfo? = null,
    val shareUrl: String = "",
    val title: String = "",
    val imgUrl: String = "",
    val intro: String = ""
) : BaseModel()
