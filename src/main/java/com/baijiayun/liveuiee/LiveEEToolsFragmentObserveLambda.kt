/*
 * Shows the speak-apply countdown with both values of the pair, but only when the pair is non-null
 * and the router's speakApplyStatus is 1.
 */
package com.baijiayun.liveuiee

import kotlin.jvm.internal.Lambda

internal class LiveEEToolsFragmentObserveLambda(private val toolsViewModel: ToolsViewModel, private val fragment: LiveEEToolsFragment) : Lambda<Unit>(1), (Pair<Int, Int>?) -> Unit {
    override fun invoke(pair: Pair<Int, Int>?) {
        pair?.let {
            if (toolsViewModel.routerViewModel.speakApplyStatus.value == 1){
                fragment.showSpeakApplyCountDown(it.first, it.second)
            }
        }
    }
}
