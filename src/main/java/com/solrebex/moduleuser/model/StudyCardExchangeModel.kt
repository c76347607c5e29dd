/*
 * Holds a ship value and an order id as serializable data extending BaseModel.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class StudyCardExchangeModel(
    val ship: String,
    val orderId: String
) : BaseModel()
