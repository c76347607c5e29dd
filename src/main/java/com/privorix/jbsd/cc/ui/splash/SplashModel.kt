/*
 * A serializable splash response holding an optional open-page entry, which stays null when absent
 * from the data.
 */
package com.privorix.jbsd.cc.ui.splash

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class SplashModel(
    val openPage: SplashOpenPageModel? = null
) : BaseModel() {

    /**
     * Its fields have no defaults, so each must be present when decoding.
     */
    @Serializable
    data class SplashOpenPageModel(
        val bannerImg: String,
        val linkType: String,
        val linkContent: String,
    )
}
