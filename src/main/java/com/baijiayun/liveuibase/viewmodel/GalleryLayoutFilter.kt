/*
 * A predicate that passes a room layout mode only when it equals GALLERY.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants

internal object GalleryLayoutFilter : (LPConstants.RoomLayoutMode) -> Boolean {
    override fun invoke(it: LPConstants.RoomLayoutMode) = it == LPConstants.RoomLayoutMode.GALLERY
}
