/*
 * Immutable result of a third-party login; each field defaults to false or null unless given.
 */
package com.solrebex.moduleuser.model

/**
 * Copies with changed fields can come from the generated copy().
 */
data class OtherLoginState(
    val success: Boolean = false,
    val needBindPhone: Boolean = false, // 是否需要绑定手机号
    val otherType: String? = null, // 第三方登录--类型
    val openId: String? = null,
    val realName: String? = null,
    val stuImage: String? = null,
    val needPerfectUserInfo: Boolean = false, // 是否需要完善信息
    val token: String? = null,
    val userId: String? = null,
)
