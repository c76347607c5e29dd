/*
 * Posts to the fixed /ai/getAiUrl path and awaits an AiUrlModel.
 */
package com.solrebex.modulehome.ui.home

import com.drake.net.Post
import com.solrebex.modulehome.model.AiUrlModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getAiUrl(): AiUrlModel =
    Post<AiUrlModel>("/ai/getAiUrl").await()
