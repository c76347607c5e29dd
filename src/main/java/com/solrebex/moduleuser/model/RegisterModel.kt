package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

// 注册有返回更多的数据，定义一个单独 RegisterModel
@Serializable
data class RegisterModel(
    val token: String = "",
    val stuId: String = "",
) : BaseModel()
