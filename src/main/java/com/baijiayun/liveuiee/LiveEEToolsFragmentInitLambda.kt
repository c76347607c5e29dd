/*
 * Dismisses the fragment's bonus point popup, if there is one, and ignores the Long it receives.
 */
package com.baijiayun.liveuiee

import kotlin.jvm.internal.Lambda

internal class LiveEEToolsFragmentInitLambda(private val fragment: LiveEEToolsFragment) : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(p1: Long) {
        fragment.bonusPointPopupWindow?.dismiss()
    }
}
