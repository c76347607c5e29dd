/*
 * One named category of newer-bag entries.
 */
package com.solrebex.modulehome.model

import kotlinx.serialization.Serializable

/**
 * Missing fields fall back to an empty name and an empty list.
 */
@Serializable
data class GiftPackNewerBagItemModel(
    val categoryName: String = "",
    val newerBagVOList: List<GiftPackNewerBagVOListItemModel> = emptyList(),
)
