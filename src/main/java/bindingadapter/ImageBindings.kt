/*
 * Lets data-binding layouts load a URL into an ImageView with placeholder and error drawables,
 * through the images load extension.
 */
package bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

import images.load

/** Image loading for the data-binding layouts. */
object ImageBindings {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        view.load(url, placeholder, error)
    }
}
