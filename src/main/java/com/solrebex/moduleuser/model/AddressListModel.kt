/*
 * Serializable payload holding a list of AddressDetailModel entries, with an empty nested
 * FooterModel.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class AddressListModel(
    val list: List<AddressDetailModel>,
) : BaseModel() {
    class FooterModel
}
