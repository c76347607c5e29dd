/*
 * Serializable model carrying one exam time string, empty when the input omits it.
 */
package com.solrebex.libcommonres.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class CommonExamType(val examTime: String = "") : BaseModel()
