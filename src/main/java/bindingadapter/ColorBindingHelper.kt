/*
 * Static setters that data-binding layouts call to pass colour ints to a ShadowLayout's
 * background, shadow layer and stroke, each handing the value straight through.
 */
package bindingadapter

import com.lihang.ShadowLayout

/** ShadowLayout colours set from the data-binding layouts. */
object ColorBindingHelper {
    @JvmStatic
    fun setBackgroundColor(view: ShadowLayout, color: Int) {
        view.setLayoutBackground(color)
    }

    @JvmStatic
    fun setShadowColor(view: ShadowLayout, color: Int) {
        view.setLayerColor(color)
    }

    @JvmStatic
    fun setStrokeColor(view: ShadowLayout, color: Int) {
        view.setStrokeColor(color)
    }
}
