/*
 * Builds an Observer that adjusts the remote item's video z-order when a (flag, switchable) pair
 * arrives. A true flag turns off media-overlay ordering, and a false flag restores the item's own
 * isMediaOverlay setting.
 */
package com.baijiayun.liveuibase.speaklist.item

import androidx.lifecycle.Observer

import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class RemoteItemSwitch2FullScreenObserverSupplier(
    private val routerViewModel: RouterViewModel,
    private val remoteItem: RemoteItem,
) : () -> Observer<Pair<Boolean, Switchable?>?> {

    override fun invoke(): Observer<Pair<Boolean, Switchable?>?> = Observer { data ->
        data?.apply {
            // A null pair is ignored. It also returns unless isLiveEE is set, and it returns when
            // this item is already full screen or is the switchable named in the pair.
            if (!routerViewModel.isLiveEE ||
                remoteItem.isInFullScreen || (second == remoteItem)
            ) return@Observer
            if (first) {
                remoteItem.videoView?.setZOrderMediaOverlay(false)
            } else {
                remoteItem.setZOrderMediaOverlay(remoteItem.isMediaOverlay)
            }
        }
    }

}
