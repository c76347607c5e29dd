/*
 * Shows or hides the shop menu icon from a nullable flag, for student users only.
 */
package com.baijiayun.liveshow.ui

import android.view.View
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.opensource.svgaplayer.SVGAImageView

class ShopMenuVisibilityHandler(
    private val routerViewModel: RouterViewModel,
    private val activity: LiveShowActivity
) : Function1<Boolean?, Unit> {
    override fun invoke(isShown: Boolean?) {
        // Only false hides the icon; true and null both show it, and non-student users are left
        // unchanged.
        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) activity.findViewById<SVGAImageView>(R.id.shop_menu_iv).visibility = if (isShown == false) View.GONE else View.VISIBLE
    }
}
