/*
 * Hides the given LiveCountdownView with GONE, so it also stops taking layout space.
 */
package com.baijiayun.liveuibase.base

import android.view.View
import com.baijiayun.liveuibase.widgets.LiveCountdownView

class HideCountdownViewAction(val countdownView: LiveCountdownView) : () -> Unit {
    override fun invoke() {
        countdownView.visibility = View.GONE
    }
}
