package app.imageviewer

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import javax.inject.Inject

class ImageViewerBinder @Inject constructor() :
    y5.c_2 {
    override fun a(
        view: SubsamplingScaleImageView,
        data: y5.e_2,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Keeps the inherited behaviour.
        super.a(view, data, viewHolder)
    }

    override fun b(view: ImageView, data: y5.e_2, viewHolder: RecyclerView.ViewHolder) {
        (data as? ImageViewerPhotoModel)?.photoUrl?.let {
            // Only ImageViewerPhotoModel data is loaded, and any other data leaves the view as it
            // is. The view's current drawable is passed to r0 before loading.
            Glide.with(view)
                .load(it)
                .r0(view.drawable)
                .into(view)
        }
    }

    override fun c(view: ExoVideoView2, data: y5.e_2, viewHolder: RecyclerView.ViewHolder) {
        super.c(view, data, viewHolder)
    }
}
