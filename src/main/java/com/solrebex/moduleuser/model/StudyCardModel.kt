/*
 * Wraps a required list of study card items as serializable data; each nested item is a flat
 * record of string fields.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class StudyCardModel(
    val activeList: List<StudyCardItemModel>
) : BaseModel() {

    /**
     * Every item field defaults to an empty string, so items missing keys still decode, unlike the
     * required activeList.
     */
    @Serializable
    data class StudyCardItemModel(
        val activeId: String = "",
        val courseId: String = "",
        val courseName: String = "",
        val activeNo: String = "",
        val activeTime: String = ""
    )
}
