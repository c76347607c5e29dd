/*
 * Serializable response carrying a token and an optional nested model of this same type.
 */
package com.solrebex.modulestudy.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class LivingPlayBackModel(
    val data: LivingPlayBackModel? = null,
    val token: String = ""
) : BaseModel()
