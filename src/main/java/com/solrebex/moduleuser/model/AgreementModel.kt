/*
 * Serializable agreement payload carrying a protocols list, where each entry ties a protocol name
 * to a course by id and subject name, with a URL and file size that may be null.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class AgreementModel(
    val protocols: List<AgreementItemModel>,
) : BaseModel() {

    /**
     * Each entry decodes as one object in the protocols array.
     */
    @Serializable
    data class AgreementItemModel(
        /**
         * 课程id
         */
        val courseId: String,

        /**
         * 学科
         */
        val courseName: String,

        /**
         * 协议名称
         */
        val protocolName: String,

        /**
         * 协议网址
         */
        val protocolUrl: String?,

        /**
         * 协议文件大小
         */
        val protocolSize: String?,

        )
}
