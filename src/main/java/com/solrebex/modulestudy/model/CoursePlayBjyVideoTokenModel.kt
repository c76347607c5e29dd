/*
 * Serializable response model whose nested data object carries a single token string, extending
 * BaseModel.
 */
package com.solrebex.modulestudy.model

import com.solrebex.libcommonres.model.base.BaseModel

import kotlinx.serialization.Serializable

@Serializable
data class CoursePlayBjyVideoTokenModel(val data: CoursePlayBjyVideoTokenDataModel) : BaseModel() {

    @Serializable
    data class CoursePlayBjyVideoTokenDataModel(val token: String)
}
