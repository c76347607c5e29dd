/*
 * Wraps a photo URL as a viewer item and passes the list's attach and detach events for its row to
 * optional callbacks, so a caller can react when that row enters or leaves the window.
 */
package app.imageviewer

import com.drake.brv.BindingAdapter
import com.github.iielse.imageviewer.core.Photo

data class ImageViewerPhotoModel(
    val photoUrl: String,
    val onRecyclerViewAttachedToWindow: ((holder: BindingAdapter.BindingViewHolder) -> Unit)? = null,
    val onRecyclerViewDetachedFromWindow: ((holder: BindingAdapter.BindingViewHolder) -> Unit)? = null,
) : Photo, com.drake.brv.item.ItemAttached {
    /**
     * Equal URLs always give equal ids, and the id changes only when the URL does.
     */
    override fun id(): Long = photoUrl.hashCode().toLong()

    override fun itemType(): Int = 1

    // 条目附加到窗口时回调
    override fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder) {
        onRecyclerViewAttachedToWindow?.invoke(holder)
    }

    // 条目从窗口分离时回调
    override fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder) {
        onRecyclerViewDetachedFromWindow?.invoke(holder)
    }
}
