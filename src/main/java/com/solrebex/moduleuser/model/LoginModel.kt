/*
 * Holds a login result decoded by kotlinx.serialization: token, student id, finish flag, and
 * optional linked QQ or WeChat account details.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode to null, false or empty strings.
 */
@Serializable
data class LoginModel(
    val token: String? = null,
    val stuId: String? = null,
    val finish: Boolean = false,
    val qqUserInfo: OtherUserInfo? = null,
    val wxUserInfo: OtherUserInfo? = null
) : BaseModel() {

    /**
     * The JSON key "openid" fills openId.
     */
    @Serializable
    data class OtherUserInfo(
        val realName: String = "",
        @SerialName("openid")
        val openId: String = "",
        val stuImage: String = ""
    )
}
