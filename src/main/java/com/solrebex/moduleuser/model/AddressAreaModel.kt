/*
 * Decodes a nested JSON area tree; each node's "name" and optional "children" keys fill areaName
 * and child, which is null when absent.
 */
package com.solrebex.moduleuser.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressAreaModel(
    val code: String,
    @SerialName("name")
    val areaName: String,
    @SerialName("children")
    val child: List<AddressAreaModel>? = null
)
