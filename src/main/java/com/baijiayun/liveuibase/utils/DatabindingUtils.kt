/*
 * Binding adapters and a time formatter kept in a companion object, so layouts and callers reach
 * them as static methods. The image adapter loads a circle-cropped picture through Glide. The
 * avatar adapter fills a RoundImageView with a colour computed from the user number. formatTime
 * reuses one lazily built formatter.
 */
package com.baijiayun.liveuibase.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.liveuibase.R
import java.text.SimpleDateFormat
import java.util.Locale

class DatabindingUtils {

    @SuppressLint("ConstantLocale")
    companion object {
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImg(imageView: ImageView, s: String?) {
            val options = RequestOptions
                    .bitmapTransform(CircleCrop())
                    .error(R.drawable.base_ic_baijiayun_logo)
            // A null URL skips the load, so the view keeps its current image; the error logo
            // appears only when a non-null load fails.
            s?.apply { Glide.with(imageView.context).load(s).apply(options).into(imageView) }
        }

        @BindingAdapter("setCircleBackgroundByUserNumber")
        @JvmStatic
        fun setCircleBackgroundByUserNumber(imageView: RoundImageView, userNumber: String) {
            imageView.setCircleBackgroundColor(Color.HSVToColor(ColorUtil.getColor(userNumber)))
        }

        private val simpleDataFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }

        fun formatTime(time: Long): String {
            // Takes epoch milliseconds and gives 24-hour hour and minute in the device's default
            // locale and time zone.
            return simpleDataFormat.format(time)
        }
    }
}
