/*
 * Serializable wrapper that nests a BaseRespListModel under page and inherits code and msg.
 */
package com.solrebex.libcommonres.model.base

import kotlinx.serialization.Serializable

@Serializable
data class BaseListModel<T>(
    val page: BaseRespListModel<T>,
) : BaseModel()
