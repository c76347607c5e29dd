/*
 * Serializable list holder pairing the content items with a last flag; decoding requires both.
 */
package com.solrebex.libcommonres.model.base

import kotlinx.serialization.Serializable

@Serializable
data class BaseRespListModel<T>(
    val last: Boolean,
    val content: List<T>,
)
