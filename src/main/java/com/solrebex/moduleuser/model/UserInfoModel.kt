/*
 * Holds a serializable user payload with a required seen string, a nested profile record and a
 * banner list, built on BaseModel.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class UserInfoModel(
    val seen: String,
    val info: UserInfoInnerModel,
    val bannerList: List<CommonBannerItemModel>
) : BaseModel() {
    /**
     * Each profile field defaults to an empty string, so kotlinx.serialization can decode an info
     * object that leaves any of them out.
     */
    @Serializable
    data class UserInfoInnerModel(
        val stuId: String = "",
        val phone: String = "",
        val stuImage: String = "",
        val nickName: String = "",
        val examTime: String = "",
        val major: String = "",
        val college: String = "",
        val qq: String = "",
    )
}
