/*
 * Serializable response that wraps one paged list of book items, in bookPage.
 */
package com.solrebex.modulebook.model

import com.solrebex.libcommonres.model.CommonBookItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libcommonres.model.base.BaseRespListModel
import kotlinx.serialization.Serializable

@Serializable
data class BookHomeModel(
    val bookPage: BaseRespListModel<CommonBookItemModel>,
) : BaseModel()
