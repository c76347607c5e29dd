/*
 * Pairs the chosen reference model with the fragment's rendered content for it and publishes the
 * pair on the router's referenceModel value.
 */
package com.baijiayun.liveuibase.chat

import com.baijiayun.livecore.models.LPMessageReferenceModel

internal class ReferenceModelListener(private val viewModel: ChatViewModel,
    private val fragment: ChatPadFragment) : (LPMessageReferenceModel) -> Unit {
    override fun invoke(it: LPMessageReferenceModel) {
        viewModel.routerViewModel.referenceModel.value =it to fragment.getReferenceContent(it)
    }
}
