/*
 * Serializable model wrapping one page of side message items, each holding notice text, link
 * fields and a status.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libcommonres.model.base.BaseRespListModel
import kotlinx.serialization.Serializable

@Serializable
data class SideMessageModel(
    val page: BaseRespListModel<SideMessageItemModel>
) : BaseModel() {
    /**
     * Empty-string defaults let kotlinx.serialization decode items with missing keys; only status
     * is mutable after decoding.
     */
    @Serializable
    data class SideMessageItemModel(
        val noticeId: String = "",
        val name: String = "",
        val content: String = "",
        val link: String = "",
        val linkTitle: String = "",
        val linkUrl: String = "",
        var status: String = "",
    )
}
