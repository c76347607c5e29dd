package config

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.solrebex.libbase.base.AppContextProvider
import com.solrebex.libcommonres.R

/** Settings of the detail screens' banners. */
object BannerConfig {

    /** The banner adapter's placeholder, shown while a cover loads. */
    fun adapterParam(): Drawable? =
        ContextCompat.getDrawable(AppContextProvider.getContext(), R.mipmap.common_placeholder_live_or_book)
}
