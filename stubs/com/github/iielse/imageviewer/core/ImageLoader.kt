// Stand-in for the ImageViewer library (com.github.iielse.imageviewer; no registry serves it),
// written from the app's callers: loads a photo into the view of its page. The app fills
// ImageViews; the large-image and video views keep the default, which loads nothing.
package com.github.iielse.imageviewer.core

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

interface ImageLoader {
    fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}

    fun load(subsamplingView: SubsamplingScaleImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}

    fun load(exoVideoView: ExoVideoView2, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
}
