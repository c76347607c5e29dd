/*
 * Serializable list of problem feedback types, each a name and code pair, on top of BaseModel.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class ProblemFeedbackTypeModel(
    val typeList: List<ProblemFeedbackTypeItemModel>,
) : BaseModel() {

    /**
     * Marked serializable on its own so typeList entries can be encoded.
     */
    @Serializable
    data class ProblemFeedbackTypeItemModel(
        val name: String,
        val code: String,
    )
}
