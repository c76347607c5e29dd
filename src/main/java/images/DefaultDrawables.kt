/*
 * Resolves the placeholder images from the app context each time a property is read.
 */
package images

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.solrebex.libbase.base.AppContextProvider
import com.solrebex.libcommonres.R

/** The placeholder images shown while pictures load. */
object DefaultDrawables {
    /**
     * Looked up again on every read rather than cached, so each caller gets its own Drawable.
     */
    val placeholder: Drawable?
        get() = ContextCompat.getDrawable(AppContextProvider.getContext(), R.mipmap.common_placeholder_course)

    /**
     * The same lookup, for the avatar placeholder.
     */
    val avatar: Drawable?
        get() = ContextCompat.getDrawable(AppContextProvider.getContext(), R.mipmap.common_placeholder_teacher_head)
}
