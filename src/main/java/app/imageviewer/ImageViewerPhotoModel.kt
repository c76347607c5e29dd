package app.imageviewer

import com.drake.brv.BindingAdapter

data class ImageViewerPhotoModel(
    val photoUrl: String,
    val onRecyclerViewAttachedToWindow: ((holder: BindingAdapter.BindingViewHolder) -> Unit)? = null,
    val onRecyclerViewDetachedFromWindow: ((holder: BindingAdapter.BindingViewHolder) -> Unit)? = null,
) : y5.e_2, com.drake.brv.item.ItemAttached {
    /**
     * The id comes from the URL hash, so items with the same URL share an id, and different URLs
     * can collide.
     */
    override fun id(): Long = photoUrl.hashCode().toLong()

    override fun c(): Int = 1

    // 条目附加到窗口时回调
    override fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder) {
        // Does nothing when no callback was given.
        onRecyclerViewAttachedToWindow?.invoke(holder)
    }

    // 条目从窗口分离时回调
    override fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder) {
        onRecyclerViewDetachedFromWindow?.invoke(holder)
    }
}
