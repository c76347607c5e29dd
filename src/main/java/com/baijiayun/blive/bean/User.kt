/*
 * Immutable value holding a numeric code, user id and BLiveDef role type, compared field by field.
 */
package com.baijiayun.blive.bean

import com.baijiayun.blive.context.BLiveDef

data class User(
    val code: Int,
    val userId: String,
    val roleType: BLiveDef.BLiveRoleType
)
