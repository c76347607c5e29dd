package images

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads [url] (an address or a resource) into this view, showing [placeholder] meanwhile and [error] if it fails. */
fun ImageView.load(url: Any?, placeholder: Drawable?, error: Drawable?) {
    // Glide.with(this) ties the request to this view, so a later load into the same view replaces
    // this one.
    Glide.with(this).load(url).placeholder(placeholder).error(error).into(this)
}

/** Loads [url] into this view with its corners rounded by [radius] pixels, showing [placeholder] meanwhile. */
fun ImageView.loadRadius(url: Any?, placeholder: Drawable?, radius: Int) {
    // With no error drawable set, Glide keeps showing the placeholder when the load fails.
    Glide.with(this).load(url).placeholder(placeholder).transform(RoundedCorners(radius)).into(this)
}

/** Like [load], cropped to a circle (avatars). */
fun ImageView.loadCircleImage(url: Any?, placeholder: Drawable?, error: Drawable?) {
    Glide.with(this).load(url).placeholder(placeholder).error(error).circleCrop().into(this)
}
