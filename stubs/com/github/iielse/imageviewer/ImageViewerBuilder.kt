// Stand-in for the ImageViewer library (com.github.iielse.imageviewer; no registry serves it),
// written from the app's callers: a full-screen pager of the provider's photos, opened on the
// first one it gives, with those before and after it on either side. Each page is an ImageView
// that shows the photo's thumbnail (from the transformer) until the image loader fills it; a tap
// closes the viewer.
package com.github.iielse.imageviewer

import android.app.Dialog
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.Transformer

class ImageViewerBuilder(
    private val activity: FragmentActivity,
    private val imageLoader: ImageLoader,
    private val dataProvider: DataProvider,
    private val transformer: Transformer
) {
    fun show() {
        // Opens with no transition, where ImageViewer animates the photo out of the Transformer's
        // thumbnail.
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val photos = dataProvider.loadInitial().toMutableList()
        val pager = ViewPager2(activity)
        val adapter = PhotoAdapter(photos) { dialog.dismiss() }
        pager.adapter = adapter
        photos.firstOrNull()?.let { first ->
            dataProvider.loadBefore(first.id()) { before ->
                photos.addAll(0, before)
                adapter.notifyItemRangeInserted(0, before.size)
                pager.setCurrentItem(pager.currentItem + before.size, false)
            }
        }
        photos.lastOrNull()?.let { last ->
            dataProvider.loadAfter(last.id()) { after ->
                val start = photos.size
                photos.addAll(after)
                adapter.notifyItemRangeInserted(start, after.size)
            }
        }
        dialog.setContentView(pager)
        dialog.show()
    }

    private inner class PhotoAdapter(
        private val photos: List<Photo>,
        private val onTap: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = photos.size

        /**
         * Every page is an ImageView whatever itemType() gives; ImageViewer picks large-image or
         * video views by it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ImageView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            view.setOnClickListener { onTap() }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val photo = photos[position]
            val view = holder.itemView as ImageView
            view.setImageDrawable(transformer.getView(photo.id())?.drawable?.constantState?.newDrawable())
            imageLoader.load(view, photo, holder)
        }
    }
}
