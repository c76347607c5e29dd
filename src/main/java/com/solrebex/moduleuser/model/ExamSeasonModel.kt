/*
 * Serializable BaseModel holding a list of exam time entries, each a key string paired with a time
 * string.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class ExamSeasonModel(val examTimeList: List<ExamSeasonItemModel>) : BaseModel() {
    @Serializable
    data class ExamSeasonItemModel(
        val examTimeKey: String,
        val examTime: String
    )
}
