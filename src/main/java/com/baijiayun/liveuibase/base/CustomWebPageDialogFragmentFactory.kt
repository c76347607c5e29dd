/*
 * Function object that builds a new, argument-less CustomWebPageDialogFragment on each call.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment

object CustomWebPageDialogFragmentFactory : () -> CustomWebPageDialogFragment {
    override fun invoke(): CustomWebPageDialogFragment {
        return CustomWebPageDialogFragment()
    }
}
