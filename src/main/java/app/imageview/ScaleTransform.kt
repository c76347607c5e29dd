/*
 * Works out where and how large an image is drawn inside a view for one ImageView scale type. A
 * caller runs computeFit with the view size, the image size and the type, then reads the public
 * fields for scale, per-axis scale, translation and fitWidth. The fields are the only output and
 * keep their values until the next call. reset() restores the identity values before each
 * computation, so translation left over from an earlier type does not carry into the new one.
 */
package app.imageview

import android.widget.ImageView
import android.widget.ImageView.ScaleType

/**
 * Computes the scale and translation that map an image into a view
 * for a given [ImageView.ScaleType].
 */
class ScaleTransform {
    var translateX = 0f
    var translateY = 0f
    var scaleX = 1f
    var scaleY = 1f
    // overall scale factor; for FIT_XY the larger of both axes
    var scale = 1f
    // true when the image is fitted to the view's width
    var fitWidth = false

    fun computeFit(viewW: Float, viewH: Float, imageW: Float, imageH: Float, scaleType: ImageView.ScaleType) {
        // This returns before reset(), so a zero size on any axis leaves the previous call's
        // results in place.
        if (viewW == 0f || viewH == 0f || imageW == 0f || imageH == 0f) {
            // Nothing to compute without both sizes
            return

        }
        reset()
        // Half the leftover space; it is negative on an axis where the image is larger than the
        // view.
        val dx: Float = (viewW - imageW) / 2f
        val dy: Float = (viewH - imageH) / 2f
        // An imageRatio above viewRatio means the image is relatively wider than the view.
        val imageRatio: Float = imageW / imageH
        val viewRatio: Float = viewW / viewH
        val sy: Float = viewH / imageH
        val sx: Float = viewW / imageW
        when (scaleType) {
            ScaleType.CENTER -> {
                translateX = dx
                translateY = dy
            }
            ScaleType.CENTER_CROP -> {
                // The wider image is scaled by height so it covers the view, and the overflowing
                // width is cropped evenly. For a 100x100 view and a 200x100 image, sy is 1, the
                // scaled width is 200 and translateX is -50.
                if (imageRatio > viewRatio) {
                    scale = sy
                    fitWidth = false
                    scaleX = sy
                    scaleY = sy
                    // focus on center
                    val scaledImageW: Float = sy * imageW
                    translateX = (viewW - scaledImageW) / 2f
                } else {
                    scale = sx
                    fitWidth = true
                    scaleX = sx
                    scaleY = sx
                    val scaledImageH: Float = sx * imageH
                    translateY = (viewH - scaledImageH) / 2f
                }
            }
            ScaleType.CENTER_INSIDE -> {
                // Only an image strictly smaller on both axes stays unscaled and centered; an
                // equal side sends it to the fitting branch.
                if (imageW < viewW && imageH < viewH) {
                    translateX = dx
                    translateY = dy
                } else {
                    if (imageRatio > viewRatio) {
                        // fit by width
                        scale = sx
                        fitWidth = true
                        scaleX = sx
                        scaleY = sx

                        // center by height
                        val scaledImageH: Float = sx * imageH
                        translateY = (viewH - scaledImageH) / 2f
                    } else {
                        // fit by height
                        scale = sy
                        fitWidth = false
                        scaleX = sy
                        scaleY = sy
                        val scaledImageW: Float = sy * imageW
                        // centering by width
                        translateX = (viewW - scaledImageW) / 2f
                    }
                }
            }
            ScaleType.FIT_CENTER -> {
                // For a 200x100 view and a 100x100 image, imageRatio 1 is below viewRatio 2, so sy
                // is 1 and translateX is (200 - 100) / 2 = 50.
                if (imageRatio > viewRatio) {
                    // fit by width
                    scale = sx
                    fitWidth = true
                    scaleX = sx
                    scaleY = sx
                    val scaledImageH: Float = sx * imageH
                    translateY = (viewH - scaledImageH) / 2f
                } else {
                    // fit by height
                    scale = sy
                    fitWidth = false
                    scaleX = sy
                    scaleY = sy
                    val scaledImageW: Float = sy * imageW
                    translateX = (viewW - scaledImageW) / 2f
                }
            }
            // No translation is set, so the fitted image stays anchored at the top-left corner.
            ScaleType.FIT_START -> if (imageRatio > viewRatio) {
                // fit by width
                scale = sx
                fitWidth = true
                scaleX = sx
                scaleY = sx
            } else {
                // fit by height
                scale = sy
                fitWidth = false
                scaleX = sy
                scaleY = sy
            }
            ScaleType.FIT_END -> if (imageRatio > viewRatio) {
                // fit by width
                scale = sx
                fitWidth = true
                scaleX = sx
                scaleY = sx
                // end is bottom
                val scaledImageH: Float = sx * imageH
                // The full leftover height is used rather than half, which pushes the image to the
                // bottom edge.
                translateY = (viewH - scaledImageH)
            } else {
                // fit by height
                scale = sy
                fitWidth = false
                scaleX = sy
                scaleY = sy
                // end is right
                val scaledImageW: Float = sy * imageW
                translateX = (viewW - scaledImageW)
            }
            ScaleType.FIT_XY -> {
                // The axes are scaled independently, so the aspect ratio is not kept; scale
                // reports the larger factor.
                fitWidth = sx > sy
                scale = maxOf(sx, sy)
                scaleX = sx
                scaleY = sy
            }
            else -> {
                // MATRIX and any other type: fit by width
                scale = sx
                fitWidth = true
                scaleX = sx
                scaleY = sx
            }
        }
    }

    /**
     * Sets the identity transform: no offset, unit scale and fitWidth false.
     */
    fun reset() {
        translateX = 0f
        translateY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        fitWidth = false
    }
}
