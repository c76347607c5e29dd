/*
 * Opens a custom web page for the live room. It appends class id, user number and user name query
 * parameters to the given path and hands the URL to the activity's shared
 * CustomWebPageDialogFragment. A WebPageCallback bound to that URL is set first, so both branches
 * report to it. If the fragment is already added it only reloads; otherwise it gets size, position
 * and URL arguments and is shown.
 */
package com.baijiayun.liveuibase.base

import android.net.Uri
import android.os.Bundle
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class CustomWebPageUrlHandler(private val viewModel: RouterViewModel, val activity: LiveRoomActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        val stringBuilder = Uri.parse(path).buildUpon()
                .appendQueryParameter("class_id", viewModel.liveRoom.roomInfo.roomId.toString())
                .appendQueryParameter("user_number", viewModel.liveRoom.currentUser.number)
                .appendQueryParameter("user_name", viewModel.liveRoom.currentUser.name)
                .toString()

        activity.customWebPageDialogFragment.setListener(WebPageCallback(stringBuilder, activity))

        // On this path the size and position from the earlier showing stay as they were.
        if (activity.customWebPageDialogFragment.isAdded) {
            activity.customWebPageDialogFragment.loadUrl(stringBuilder)
            return
        }
        val args = Bundle()

        // When isLiveEE is true, the portrait size and position settings are used instead.
        val size = if (activity.routerViewModel.isLiveEE) {
            activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSizePortrait
        } else {
            activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSize
        }
        val position = if (activity.routerViewModel.isLiveEE) {
            activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePositionPortrait
        } else {
            activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePosition
        }
        // Indices 0 and 1 are read as width and height, and as x and y.
        args.putFloat("width", size[0])
        args.putFloat("height", size[1])
        args.putFloat("x", position[0])
        args.putFloat("y", position[1])

        args.putString("url", stringBuilder)
        activity.customWebPageDialogFragment.arguments = args
        activity.showDialogFragment(activity.customWebPageDialogFragment)
    }
}
