/*
 * Login response holding a result code and a call identifier.
 */
package com.baijiayun.blive.bean

data class LoginRes(
    val code: Int,
    val callId: String
)
