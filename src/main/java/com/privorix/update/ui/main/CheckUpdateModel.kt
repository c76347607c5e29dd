/*
 * Serializable update-check response that wraps one nested version record. Every field of the
 * nested record has a default, so any missing field deserializes to 0 or an empty string.
 */
package com.privorix.update.ui.main

import com.solrebex.libcommonres.model.base.BaseModel

@kotlinx.serialization.Serializable
data class CheckUpdateModel(
    val version: CheckUpdateVersionModel
) : BaseModel() {

    @kotlinx.serialization.Serializable
    data class CheckUpdateVersionModel(
        val version: Int = 0,
        val versionName: String = "",
        val url: String = "",
        val description: String = ""
    ) {
        companion object
    }

    companion object
}
