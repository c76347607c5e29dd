/*
 * Login request carrying the room, user, role and token, plus extra parameters.
 */
package com.baijiayun.blive.bean

import com.baijiayun.blive.context.BLiveDef

internal data class LoginReq(
    val roomId: String,
    val userId: String,
    val role: Int,
    val token: String,
    var extra: BLiveDef.BLiveExtraParams = BLiveDef.BLiveExtraParams(),
)
