package app.imageviewer

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import javax.inject.Inject

class ImageViewerBinder @Inject constructor() :
    ImageLoader {
    override fun load(
        view: SubsamplingScaleImageView,
        data: Photo,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Keeps the inherited behaviour.
        super.load(view, data, viewHolder)
    }

    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        (data as? ImageViewerPhotoModel)?.photoUrl?.let {
            // Only ImageViewerPhotoModel data is loaded, and any other data leaves the view as it
            // is. The view's current drawable stays as the placeholder while loading.
            Glide.with(view)
                .load(it)
                .placeholder(view.drawable)
                .into(view)
        }
    }

    override fun load(view: ExoVideoView2, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        super.load(view, data, viewHolder)
    }
}
