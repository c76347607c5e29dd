/*
 * Serializable model wrapping a list of help items, each holding four string fields.
 */
package com.solrebex.moduleweb.ui.web.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class HelpRelatedWebModel(
    val list: List<HelpRelatedWebItemModel>
): BaseModel() {
    /**
     * The item class needs its own annotation so kotlinx.serialization can encode the outer list.
     */
    @Serializable
    data class HelpRelatedWebItemModel(
        val helpId: String,
        val type: String,
        val typeName: String,
        val content: String,
    )
}
