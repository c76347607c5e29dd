/*
 * Serializable book record held entirely as strings; both prices default to "0", other fields to
 * empty.
 */
package com.solrebex.libcommonres.model

import kotlinx.serialization.Serializable

@Serializable
data class CommonBookItemModel(
    val bookId: String = "",
    val name: String = "",
    val subName: String = "",
    val sourcePrice: String = "0",
    val realPrice: String = "0",
    val url: String = "",
    val buys: String = ""
)
