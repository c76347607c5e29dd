/*
 * Posts to the category list endpoint and suspends until the response is parsed into
 * CommonCategoryModel.
 */
package com.solrebex.libcommonres.request

import com.drake.net.Post
import com.solrebex.libcommonres.model.CommonCategoryModel
import kotlinx.coroutines.coroutineScope

suspend fun reqCategoryData() = coroutineScope {
    // Awaiting here returns the parsed model, and any failure is rethrown to the caller.
    Post<CommonCategoryModel>("/home/categoryList").await()
}
