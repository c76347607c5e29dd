/*
 * Kotlinx-serializable model holding a list of entries, each built from five plain string fields.
 */
package com.solrebex.moduleorder.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class ExpressDeliveryDetailModel(
    val data: List<ExpressDeliveryDetailItemModel>
) : BaseModel() {
    @Serializable
    data class ExpressDeliveryDetailItemModel(
        val year: String, // 时间
        val day: String,
        val time: String, // 时间
        val diff: String,
        val context: String,
    )
}
