/*
 * Open serializable base for responses; code and msg keep their defaults when absent from decoded
 * input.
 */
package com.solrebex.libcommonres.model.base

import kotlinx.serialization.Serializable

@Serializable
open class BaseModel {
    var code: Int = 0
    var msg: String = ""
}
