/*
 * Keeps one shared map from image views to photo ids, so the viewer can find the view that shows a
 * given id. register adds a view only on the main thread and only while the view is attached. A
 * listener then removes the entry as soon as that view detaches.
 */
package app.imageviewer

import android.view.View
import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer
import javax.inject.Inject

class ImageViewerTransformer @Inject constructor() : Transformer {
    override fun getView(id: Long): ImageView? = ImageViewerTransformer.findView(id)

    companion object {
        private val idByView: HashMap<ImageView, Long> = HashMap()
        fun register(id: Long, imageView: ImageView) {
            // Throws IllegalArgumentException unless it runs on the main thread.
            require(dagger.hilt.android.internal.ThreadUtil.isMainThread())
            // Unattached views are skipped, so every stored entry has a listener that can later
            // remove it.
            if (imageView.isAttachedToWindow) {
                imageView.addOnAttachStateChangeListener(DetachListener(imageView))
                idByView[imageView] = id
            }
        }

        // Scans every entry. If several views share the id, HashMap iteration order decides which
        // one is returned.
        private fun findView(id: Long): ImageView? = idByView.filterValues { return@filterValues it == id }.keys.firstOrNull()

        private class DetachListener(
            private val imageView: ImageView
        ) :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // The entry is removed and the listener unregisters itself, so each listener acts
                // on one detach only.
                idByView.remove(imageView)
                imageView.removeOnAttachStateChangeListener(this)
            }
        }
    }
}
