/*
 * Serializable sign-in data for a living room, where every string field falls back to empty when
 * absent.
 */
package com.solrebex.modulestudy.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class LivingRoomSignModel(
    val appTemplate: String = "",
    val userAvatar: String = "",
    val sign: String = "",
    val userName: String = "",
    val userNumber: String = "",
    val sell: String = ""
) : BaseModel()
